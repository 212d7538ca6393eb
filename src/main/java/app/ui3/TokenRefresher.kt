/*
 * Collects the owner view model's access-token flow on the main thread, showing an update toast
 * for each emitted value.
 */
package app.ui3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenRefresher(private val owner: ThemedActivity) {

    /**
     * Refresh token
     */
    suspend fun refresh() = withContext(Dispatchers.Main) {
        collectAccessToken()

    }

    private suspend fun collectAccessToken() {
        owner.viewModel.run {
            accessToken.collect(
                ResultCollector(0, owner)
            )
        }
    }
}
