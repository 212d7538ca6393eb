package audiocache

import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

/** How much of a playlist the track cache holds, for the playlists' rows. */
object PlaylistHelper {
    /** The calendar the rows read a playlist's year from; set before each read. */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    /** The share (0 to 1) of the playlist's stored tracks that are in the track cache. */
    @JvmStatic
    fun progressOf(playlist: PlaylistEntity): PlaylistProgress {
        val audios = runBlocking { AppContext.database.getUserDao().getPlaylistAudios(playlist.ownerId, playlist.id).first() }
        val cached = audios.count { with(AudioCacheHelper) { it.isCached() } }
        return PlaylistProgress(if (audios.isEmpty()) 0f else cached.toFloat() / audios.size)
    }
}

/** The share of a playlist's tracks in the track cache. */
data class PlaylistProgress(val progress: Float)
