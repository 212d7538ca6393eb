/*
 * Replaces a playlist's audios by first running a kind 2 PlaylistAudioAction through i0_2.d on the
 * dao's database to delete the old rows, then inserting the given list through dao.insertAudios.
 */
package app.db.audio

import dk.c_2
import app.util2.i0_2
import pj.b0_2
import ru.torsalia.garraro.data.db.entity.AudioEntity

class ReplacePlaylistAudios(
    val dao: AudioDao,
    val audios: List<AudioEntity>,
    val userLibraryId: Int,
    val playlistId: Int
) : c_2 {
    override fun invoke(o: Any?): Any? {
        i0_2.d(dao.database, false, true, PlaylistAudioAction(userLibraryId, playlistId, 2))
        dao.insertAudios(audios)
        return b0_2.a
    }
}
