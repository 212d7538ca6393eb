/*
 * Reacts to a fragment's load results by kind. Kind 0 shows an error, and for two API error codes
 * also the empty state. Every other kind mirrors the load state in the pull-to-refresh spinner.
 */
package app.ui3

import app.viewmodel.LoadState
import api.vk.util.ApiException
import app.lifecycle.AudioUtils

class LoadingStateHandler(
    private val owner: BaseAudiosFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when(kind) {
            0 -> {
                val error = param as Throwable
                val requireContext = owner.requireContext()
                AudioUtils.showError(requireContext, error)
                // For example, code 15 or 201 also shows the empty list view, while code 5 only
                // shows the message.
                if (error is ApiException && listOf(15, 201).contains((error as ApiException).code)) {
                    owner.showEmptyState(true)
                    return
                }
            }
            else -> {
                val state = param as LoadState
                // The spinner shows only for LOADING; any other state hides it.
                owner.refreshLayout.isRefreshing = state == LoadState.LOADING
            }
        }
    }
}
