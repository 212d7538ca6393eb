/*
 * Turns PodcastsFragment methods into live-data observer callbacks. Kind 0 shows items, kind 1
 * handles errors, and any other kind sets the refresh indicator to on only while the state is
 * LOADING. Each call returns Unit.
 */
package app.ui3

import api.vk.util.ApiException
import app.viewmodel.LoadState
import util.AudioUtils

class PodcastsObserver(private val fragment: PodcastsFragment,
                       private val kind: Int): (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> fragment.showItems(p as List<*>?)
            1 -> {
                // An ApiException with code 2301 shows the empty state instead of an error, and
                // any other error, which must not be null, is shown to the user.
                val e = p as Throwable?
                if (e is ApiException && e.code == 2301) fragment.showEmptyState(true)
                else AudioUtils.showError(fragment.requireContext(), e!!)
            }
            else -> fragment.swipeRefreshLayout.isRefreshing = p as LoadState? == LoadState.LOADING
        }
        return Unit
    }
}
