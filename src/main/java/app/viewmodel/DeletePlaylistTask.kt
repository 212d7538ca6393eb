package app.viewmodel

import app.util2.AppServices
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import api.vk.util.ApiException

class DeletePlaylistTask(private val owner: PlaylistViewModel) {
    suspend fun run() {
        try {
            try {
                AppServices.audios.deletePlaylist(
                    owner.playlist.ownerId,
                    owner.playlist.id
                )
            } catch (e: ApiException) {
                // The retry with the original's ids runs only for code 104 when original is set.
                // Other API errors are rethrown, so local deletion does not run. Code 104 with no
                // original means the playlist is already gone, so local deletion still runs.
                owner.playlist.original?.also {
                    if (e.code == 104) AppServices.audios.deletePlaylist(
                        it.ownerId,
                        it.playlistId
                    ) else throw e
                } ?: run { if (e.code != 104) throw e }
            }
            // Local rows are deleted by this playlist's own ids, not the original's.
            AppContext.database.playlistDao.deletePlaylist(
                owner.playlist.ownerId,
                owner.playlist.id
            )
            owner.events.emit(Snackbar(AppContext.instance.getString(R.string.playlist_deleted)))
            owner.followingState.emit(false)
        } catch (e: Exception) {
            e.printStackTrace()
            owner.mutableError.value = e
        }
    }
}
