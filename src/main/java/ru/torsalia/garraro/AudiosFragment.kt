/*
 * Shows one owner's audio list, taking the owner id, title and mode flags from the fragment
 * arguments in onCreate, before the view model is first used. The list comes from the local
 * database, observed by the view model's owner id. Refresh and load-more only ask the view model
 * to fetch, after setting its state to LOADING so the refresh spinner follows it. View model
 * errors are always shown, and API codes 15 or 201 also end in onAccessDenied(true). The
 * toolbar-counters flag picks the layout, sets up the fragment's own action bar and hides several
 * options items.
 */
package ru.torsalia.garraro

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import api.ApiException
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import listener.AudiosBlockedClickListener
import model.Audio
import ru.torsalia.garraro.adapter.AudiosAdapter
import ru.torsalia.garraro.adapter.SongAdapter
import session.Session
import util.AndroidUtils
import viewmodel.AudiosViewModel
import viewmodel.BaseViewModel

@SuppressLint("CheckResult")
open class AudiosFragment : AudioListFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The factory reads ownerId only when viewModel is first accessed, so that must happen after
     * onCreate has copied owner_id from the arguments; earlier access would build the view model
     * with DEFAULT_VALUE.
     */
    private val viewModel: AudiosViewModel by viewModels { AudiosViewModel.Factory(ownerId) }

    private var username: String? = null
    private var ownerId = DEFAULT_VALUE
    private var isHome = false
    private var isToolbarCounters = false

    override fun createAdapter(list: List<Audio>?): SongAdapter {
        // Throws if the base class passes a null list.
        return AudiosAdapter(activity, list!!)
    }

    override fun createPopupMenu(view: View?, position: Int, audio: Audio?): PopupMenu {
        val popup = super.createPopupMenu(view, position, audio)
        val me = Session.getCurrent()
        val menu = popup.menu
        // For the current user's own list, "add" is hidden and "edit" is shown. For any other
        // owner, "edit" is hidden and "add" keeps the visibility set by the base menu.
        if (ownerId == me) menu.findItem(R.id.item_add).isVisible = false
        menu.findItem(R.id.item_edit).isVisible = ownerId == me
        return popup
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "owner_id" argument yields 0, which is the same as DEFAULT_VALUE.
        ownerId = requireArguments().getInt("owner_id")
        username = requireArguments().getString("username")
        isHome = requireArguments().getBoolean("home")
        isToolbarCounters = requireArguments().getBoolean("toolbar_counters")
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (isToolbarCounters) {
            // The toolbar lookup depends on getLayoutRes returning fragment_local_songs under this
            // same flag, and view!! throws if the base class returned no view.
            setSupportActionBar(view!!.findViewById(R.id.toolbar))
            supportActionBar!!.title = username
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.elevation = resources.getDimension(R.dimen.action_bar_elevation)
        }
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (isToolbarCounters) {
            menu.findItem(R.id.item_settings).isVisible = false
            menu.findItem(R.id.item_refresh_token).isVisible = false
            menu.findItem(R.id.item_upload).isVisible = false
        }
    }

    override fun loadMore() {
        viewModel.mutableState.value = BaseViewModel.State.LOADING
        // Passes true here and false from onRefresh; that is the only difference between the two
        // requests.
        viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.loadAudios(true) }
    }

    override fun onRefresh() {
        // When offline only a toast is shown, and the view model state is left unchanged.
        if (!AndroidUtils.isOnline()) {
            AndroidUtils.toast(requireActivity(), R.string.error_no_connection)
        } else {
            viewModel.mutableState.value = BaseViewModel.State.LOADING
            viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.loadAudios(false) }
        }
    }

    override fun getLayoutRes(): Int {
        return if (isToolbarCounters) R.layout.fragment_local_songs else R.layout.fragment_audios
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading viewModel.ownerId is what first creates the view model here, after onCreate has
        // run.
        database().audios().byUserLibraryId(viewModel.ownerId)
            .observe(viewLifecycleOwner, Observer(::setSongs))
        viewModel.errors.observe(viewLifecycleOwner) { throwable ->
            AndroidUtils.showError(requireContext(), throwable)
            // The error is shown for every throwable; only an ApiException whose code equals 15 or
            // 201 also triggers onAccessDenied(true).
            if (throwable is ApiException && arrayOf(
                    15,
                    201,
                ).any(throwable.code::equals)
            ) {
                onAccessDenied(true)
            }
        }
        // Any state other than LOADING stops the refresh spinner.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            getRefreshLayout().isRefreshing = state === BaseViewModel.State.LOADING
        }
        if (isHome) {
            // Events are collected only on the home screen, and collection pauses while the
            // fragment is below STARTED.
            lifecycleScope.launchWhenStarted {
                viewModel.events
                    .collect { event ->
                        if (event === AudiosViewModel.Event.MORE_AUDIOS_BLOCKED) {
                            // The snackbar is anchored to the activity's recycler view, found
                            // through the activity rather than this fragment's view.
                            val view: View = requireActivity().findViewById(R.id.recycler)
                            Snackbar.make(
                                view,
                                view.resources.getText(R.string.error_more_audios_blocked),
                                Snackbar.LENGTH_LONG
                            )
                                .setAction("Подробнее", AudiosBlockedClickListener(this@AudiosFragment))
                                .show()
                        }
                    }
            }
        }
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        super.onMenuItemActionCollapse(item)
        // Runs only once the options menu exists. For another owner's list it hides settings,
        // token refresh and upload again after an action view collapses, and returning true lets
        // the collapse proceed.
        if (optionsMenu != null && ownerId != Session.getCurrent()) {
            setMenuItemVisible(R.id.item_settings, false)
            setMenuItemVisible(R.id.item_refresh_token, false)
            setMenuItemVisible(R.id.item_upload, false)
        }
        return true
    }

    override fun getEmptyView(): View? {
        return if (Z())
            requireView().findViewById(R.id.container_empty_audios)
        else null
    }
}
