/*
 * Loads the audios of the activity's current playlist for the configured user, records their ids
 * as selected, then shows them on the main thread.
 */
package app.ui3

import app.config.Settings
import app.util2.AppServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsalia.garraro.CreatePlaylistActivity
import ru.torsalia.garraro.data.db.entity.AudioEntity

class PlaylistAudioSaver(private val activity: CreatePlaylistActivity) {
    suspend operator fun invoke() {
        // Requires the activity's playlist to be set; null throws here.
        val localPlaylistEntity = activity.playlist!!
        val playlistAudios = localPlaylistEntity.let { AppServices.audios.getAudiosByPlaylist(it.id, Settings.userId2) }
        val annotatedAudioEntityList = playlistAudios.map(AudioEntity::from)
        activity.selectedAudioIds.addAll(
            annotatedAudioEntityList.map { it.id().toLong() }
        )

        // Only the display switches to Main; the id set is filled on the calling dispatcher.
        withContext((Dispatchers.Main)) {
            activity.showSelectedAudios(annotatedAudioEntityList)
        }

    }
}
