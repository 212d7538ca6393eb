/*
 * Counts the audios rows for one audio, owner and user library whose playlist_id is 0, as a c_2
 * invoked with an SQLite connection; the statement is closed in finally even if a bind or step
 * throws.
 */
package app.db.audio

import dk.c_2
import androidx.sqlite.SQLiteConnection as a_2

class AudioCountQuery(
    val audioId: Int,
    val ownerId: Int,
    val userLibraryId: Int
) : c_2 {
    override fun invoke(o: Any?): Any? {
        val con = o as a_2

        val statement = con.prepare("SELECT COUNT(audio_id) FROM audios WHERE audio_id = ? AND owner_id = ? AND user_library_id = ? and playlist_id = 0")
        try {
            statement.bindLong(1, audioId.toLong())
            statement.bindLong(2, ownerId.toLong())
            statement.bindLong(3, userLibraryId.toLong())
            val cursor = statement
            val _result: Int
            // COUNT without GROUP BY returns exactly one row, so the 0 branch only guards an empty
            // step.
            _result = if (cursor.step()) {
                (statement.getLong(0)).toInt()
            } else {
                0
            }
            return _result
        } finally {
            statement.close()
        }
    }
}
