package library

import android.content.Context
import app.config.Settings
import app.util2.AppServices
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.AudioEntity
import util.AudioUtils

/**
 * The user's VK audio library, and its rows in the database (user_library_id, playlist 0) that the
 * duplicate checks and the liked state read.
 */
object AudioLibrary {
    /**
     * Adds the track to the library (audio.add). A failure is logged and reported, and the
     * caller goes on with the next track.
     */
    suspend fun add(context: Context, track: AudioEntity) {
        try {
            addToLibrary(track)
        } catch (e: Exception) {
            AudioUtils.logError(context, e)
        }
    }

    /** audio.add; the copy it makes (its new id, owned by the user) joins the library rows. */
    suspend fun addToLibrary(track: AudioEntity): Int {
        val id = AppServices.audios.add(track.id, track.ownerId, track.album?.accessKey)
        val userId = Settings.userId
        AppContext.database.getAudioDao().insert(track.copy(rowId = 0, id = id, ownerId = userId, userLibraryId = userId, playlistId = 0))
        return id
    }

    /** audio.delete; the track leaves the library rows. */
    suspend fun removeFromLibrary(track: AudioEntity) {
        AppServices.audios.delete(track.id, track.ownerId)
        AppContext.database.getAudioDao().delete(track.id, track.ownerId, Settings.userId)
    }
}
