/*
 * Shows audio search results for the query passed as "q". The "performer_only" flag picks the
 * toolbar subtitle and is passed to the view model's search. reloadData starts the request and
 * turns on the refresh indicator; the result LiveData observer fills the list and turns it off.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels

import adapters.AudioAdapter
import adapters.BaseAudioAdapter

import app.ui3.AudioListFragment

import ru.torsalia.garraro.data.db.entity.AudioEntity

import util.AppUtils

import viewmodel.SearchResultsViewModel

class SearchResultsFragment : AudioListFragment() {
    private var query = ""
    private var performerOnly = false

    private val viewModel by viewModels<SearchResultsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // A missing "q" argument throws; a missing "performer_only" reads as false.
        query = args.getString("q")!!
        performerOnly = args.getBoolean("performer_only")
    }

    override val layoutId get() = R.layout.fragment_search_results

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = query
            setSubtitle(if (performerOnly) R.string.label_search_artist else R.string.item_search)
            setDisplayHomeAsUpEnabled(true)
        }
        // Observed with the view lifecycle, so a result arriving after the view is gone is not
        // delivered to it.
        viewModel.result.observe(viewLifecycleOwner) {
            setItems(it)
            swipeRefreshLayout.isRefreshing = false
        }
        return root
    }

    override fun createAdapter(contentList: List<*>?): BaseAudioAdapter {
        return AudioAdapter(activity, contentList!!)
    }

    override fun reloadData() {
        if (!AppUtils.hasConnection()) {
            AppUtils.toast(requireActivity(), R.string.error_no_connection)
            return
        }
        // Without a connection it returns before this, so the indicator is never left spinning for
        // a request that was not made.
        swipeRefreshLayout.isRefreshing = true
        viewModel.loadResults(query, performerOnly)
    }
}
