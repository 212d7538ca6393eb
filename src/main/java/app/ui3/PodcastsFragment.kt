/*
 * Shows the podcast list for the owner id passed in the fragment arguments, with data from
 * ItemsViewModel. When the view is created, three PodcastsObserver instances bind the model's
 * items, error and loading data to the list, error handling and refresh spinner. reloadData checks
 * connectivity, marks the model as loading and launches loadPodcasts on the model's dispatcher.
 */
package app.ui3

import ui.audio.AudioListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.factory.LazyFactory
import app.viewmodel.ItemsViewModel
import app.viewmodel.LoadState
import kotlinx.coroutines.launch
import ru.torsalia.garraro.R
import util.AudioUtils

class PodcastsFragment: AudioListFragment() {
    /**
     * The view model is created on first access, through the factory returned by LazyFactory(16,
     * this).
     */
    val viewModel: ItemsViewModel by viewModels { LazyFactory(16, this).invoke() as androidx.lifecycle.ViewModelProvider.Factory }
    var ownerId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().getString("title", "")
        // If owner_id is missing, ownerId becomes -1.
        ownerId = requireArguments().getInt("owner_id", -1)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        super.onCreateView(inflater, container, savedInstanceState).also {
            viewModel.run {
                val itemsObserver = PodcastsObserver(this@PodcastsFragment, 0)
                // The observers are tied to viewLifecycleOwner, so they are removed when the view
                // is destroyed and are not stacked when it is recreated.
                items.observe(viewLifecycleOwner) { itemsObserver(it) }
                val errorObserver = PodcastsObserver(this@PodcastsFragment, 1)
                error.observe(viewLifecycleOwner) { errorObserver(it) }
                val loadingObserver = PodcastsObserver(this@PodcastsFragment, 2)
                loading.observe(viewLifecycleOwner) { loadingObserver(it) }
            }
        }
    /**
     * This is null when the fragment is not attached, so callers must handle a missing empty view.
     */
    override val emptyView get() = if (isAdded) requireView().findViewById<View>(R.id.id00d6) else null
    override val layoutId = R.layout.fragment_podcasts
    /**
     * A null list throws here.
     */
    override fun createAdapter(list: List<*>?) = AudioListAdapter(requireContext(), list!!)
    override fun reloadData() {
        // When offline, a reload only shows a toast and leaves the loading state unchanged.
        if (!AudioUtils.isOnline()) {
            AudioUtils.showToast(requireActivity(), R.string.error_no_connection)
            return
        }
        viewModel.run {
            loadingState.value = LoadState.LOADING
            viewModelScope.launch(dispatcher) {
                loadPodcasts()
            }
        }
    }
}
