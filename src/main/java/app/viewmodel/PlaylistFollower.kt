/*
 * Follows the playlist shown by a PlaylistViewModel, then announces success with a snackbar event
 * and by setting followingState to true. Any exception, including a rethrown API error, goes to
 * error instead, so neither success emission happens.
 */
package app.viewmodel

import app.util2.AppServices
import api.vk.util.ApiException
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R

class PlaylistFollower(private val viewModel: PlaylistViewModel) {
    suspend operator fun invoke() {
        try {
            val audios = AppServices.audios
            try {
                audios.followPlaylist(
                        viewModel.playlist.ownerId,
                        viewModel.playlist.id,
                        viewModel.playlist.accessKey
                )
            } catch (e: ApiException) {
                // On error 104, follow the original playlist instead
                if (e.code == 104 && viewModel.playlist.original != null) {
                    // The fallback passes the original's playlistId, not its id.
                    audios.followPlaylist(
                            viewModel.playlist.original!!.ownerId,
                            viewModel.playlist.original!!.playlistId,
                            viewModel.playlist.original!!.accessKey
                    )
                } else {
                    // Any other API error, or error 104 when there is no original, reaches the
                    // outer catch.
                    throw e
                }
            }
            // Reached only after one of the follow calls has returned normally.
            viewModel.events.emit(Snackbar(AppContext.instance.getString(R.string.playlist_added)))
            viewModel.followingState.emit(true)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.error.value = e
        }
    }
}
