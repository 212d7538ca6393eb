package library

import android.content.Context
import app.util2.AppServices
import ru.torsalia.garraro.data.db.entity.AudioEntity
import util.AudioUtils

/**
 * The user's VK audio library.
 */
object AudioLibrary {
    /**
     * Adds the track to the library (audio.add). A failure is logged and reported, and the
     * caller goes on with the next track.
     */
    suspend fun add(context: Context, track: AudioEntity) {
        try {
            AppServices.audios.add(track.id, track.ownerId, track.album?.accessKey)
        } catch (e: Exception) {
            AudioUtils.logError(context, e)
        }
    }
}
