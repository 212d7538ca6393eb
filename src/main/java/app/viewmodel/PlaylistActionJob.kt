/*
 * Follows or deletes a playlist through the audios service, emits the matching PlaylistAction,
 * then reloads the list; a failure posts the error and sets ERROR status.
 */
package app.viewmodel

import app.util2.AppServices
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

// kind 0 follows the playlist, any other value deletes it
class PlaylistActionJob(val kind: Int, val playlist: PlaylistEntity, val viewModel: PlaylistsViewModel) {
    suspend fun run() {
        try {
            val audios = AppServices.audios
            if (kind == 0)
                audios.followPlaylist(playlist.ownerId, playlist.id, playlist.accessKey)
            else
                audios.deletePlaylist(playlist.ownerId, playlist.id)
            // The event is emitted only after the call succeeds, and the reload runs after it.
            viewModel.events.emit(if (kind == 0) PlaylistAction.FOLLOW else PlaylistAction.DELETE)
            viewModel.reload()
        } catch (e: Exception) {
            viewModel.mutableError.postValue(e)
            viewModel.mutableLoading.postValue(UiStatus.ERROR)
        }
    }
}
