/*
 * Reloads a playlist's audios from the API, tags each with the playlist id and owner, and saves
 * them to the database under that owner and playlist. The loading status moves to LOADING first,
 * then SUCCESS, or ERROR with the exception stored. An UploadItem event is emitted before saving
 * when enough entries are counted as missing URLs.
 */
package app.viewmodel

import api.vk.util.VkApiClient
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity

internal class PlaylistAudioSync(
    private val owner: PlaylistViewModel
) {
    suspend fun sync() {
        owner.mutableLoading.value = UiStatus.LOADING
        try {
            val audios = VkApiClient.loadAlbumAudios(owner.playlist.id, owner.playlist.ownerId)
            val entities = ArrayList(audios.map(AudioEntity::from))
            entities.forEach {
                it.playlistId = owner.playlist.id
                it.userLibraryId = owner.playlist.ownerId
            }
            // Notify only when the counted share is above 15% of the list
            if (AudioViewModel.countMissingUrls(entities) > entities.size * 15 / 100) {
                owner.events.emit(UploadItem)
            }

            AppContext.database.audioDao.savePlaylistAudios(
                entities,
                owner.playlist.ownerId,
                owner.playlist.id
            )
            owner.mutableLoading.value = UiStatus.SUCCESS
        } catch (e: Exception) {
            e.printStackTrace()
            owner.mutableLoading.value = UiStatus.ERROR
            owner.mutableError.value = e
        }
    }
}
