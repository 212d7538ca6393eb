/*
 * Fetches the view model's playlist by owner, id and access key, converts it to a PlaylistEntity
 * and emits it as playlist state; failures are printed and stored as the error.
 */
package app.viewmodel

import app.util2.AppServices
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

class LoadPlaylistTask(private val owner: PlaylistViewModel) {
    suspend fun run() {
        try {
            val playlist = AppServices.audios.getPlaylistById(
                owner.playlist.ownerId, owner.playlist.id,
                owner.playlist.accessKey
            )
            owner.playlistState.emit(PlaylistEntity.from(playlist))
        } catch (e: Exception) {
            e.printStackTrace()
            owner.mutableError.value = e
        }
    }
}
