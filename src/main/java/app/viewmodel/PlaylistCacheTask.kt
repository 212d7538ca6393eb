package app.viewmodel

import api.vk.util.VkApiClient
import app.ui.state.playlistUpdates
import app.util2.MiscUtils
import kotlinx.coroutines.flow.first
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

/**
 * Saves a playlist's tracks to the track cache ([save]) or removes them from it. The stored tracks
 * are used; a playlist never opened is loaded from the server first. The lists showing the
 * playlist are told afterwards.
 */
class PlaylistCacheTask(private val playlist: PlaylistEntity, private val save: Boolean) {
    suspend fun run() {
        try {
            var audios = AppContext.database.userDao().getPlaylistAudios(playlist.ownerId, playlist.id).first()
            if (audios.isEmpty()) {
                audios = VkApiClient.loadAlbumAudios(playlist.id, playlist.ownerId).map(AudioEntity::from)
            }
            if (save) {
                MiscUtils.startCacheDownload(AppContext.instance, audios.toMutableList())
            } else {
                audios.forEach { AppContext.musicCache.delete(it.cacheKey()) }
            }
            playlistUpdates.emit(playlist)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
