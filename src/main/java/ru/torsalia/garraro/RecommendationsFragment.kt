/*
 * Shows tracks similar to one track passed as the "audio" argument. RecommendationsViewModel loads
 * them through loadRadio and publishes them, or an error, through LiveData that onCreateView
 * observes. A banner ad goes into a container in the layout when AppUtils allows ads.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import adapters.AudioAdapter
import adapters.BaseAudioAdapter

import ads.Ads

import app.ui3.AudioListFragment

import model.AudioItem

import ru.torsalia.garraro.data.db.entity.AudioEntity

import util.AppUtils

import viewmodel.RecommendationsViewModel

class RecommendationsFragment : AudioListFragment() {
    private lateinit var adContainer: FrameLayout

    private val viewModel by viewModels<RecommendationsViewModel> {
        // Built lazily on first access, after onCreate has read track; a null track is passed
        // through as is.
        viewModelFactory { initializer { RecommendationsViewModel(requireContext(), track) } }
    }

    var track: AudioEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Asks the framework to keep this instance across configuration changes.
        retainInstance = true
        track = requireArguments().getParcelable("audio")
    }

    override val layoutId get() = R.layout.fragment_recommendations

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        adContainer = view.findViewById(R.id.id0049)
        // The toolbar with title, track subtitle and up button is set up only when a track was
        // given. Its options menu is then switched off again.
        track?.let {
            val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
            toolbar.apply {
                isVisible = true
                title = "Похожие треки"
                subtitle = it.toString()
            }
            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            setHasOptionsMenu(false)
        }
        val context = requireContext()
        val bannerContainer = adContainer
        if (AppUtils.shouldShowAds()) {
            Ads.provider.showBanner(context, bannerContainer)
        }
        // Both observers are bound to the view lifecycle, so they are removed with the view. Each
        // ends by clearing the refresh indicator.
        viewModel.loadedSimilarTracks.observe(viewLifecycleOwner) {
            setItems(it)
            swipeRefreshLayout.isRefreshing = false
        }
        viewModel.errorThrowable.observe(viewLifecycleOwner) {
            // The error shows the exception message, or a fallback text when the message is null,
            // with a retry action that calls reloadData.
            error(it.message ?: "Произошла неизвестная ошибка") {
                reloadData()
            }
            swipeRefreshLayout.isRefreshing = false
        }
        return view
    }

    override fun createAdapter(contentList: List<*>?): BaseAudioAdapter {
        return AudioAdapter(activity, contentList!!)
    }

    override fun createOverflowMenu(view: View, position: Int, item: AudioItem): PopupMenu {
        return super.createOverflowMenu(view, position, item).also {
            // Recommended tracks offer no delete action in their overflow menu.
            it.menu.findItem(R.id.item_delete).isVisible = false
        }
    }

    override fun reloadData() {
        if (!AppUtils.hasConnection()) {
            AppUtils.toast(requireActivity(), R.string.error_no_connection)
            return
        }
        // Unlike the other list screens, this does not turn on the refresh indicator before
        // loading.
        viewModel.loadRadio()
    }
}
