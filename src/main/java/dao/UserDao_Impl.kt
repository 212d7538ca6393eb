/*
 * Runs the four queries of UserDao against the Room database. Each method prepares its SQL on a
 * connection Room passes to the block, binds arguments by 1-based position and closes the
 * statement in finally. Reads and writes run through performBlocking. The playlist read is a Flow
 * built by createFlow, which runs the query again whenever Room reports a change to the audios
 * table. Inserts go through one AudioInsertAdapter kept for the life of the DAO.
 */
package dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import app.db.audio.AudioInsertAdapter
import kotlinx.coroutines.flow.Flow
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Room implementation of [UserDao], written out as the Room compiler would generate it.
 */
class UserDao_Impl(private val __db: RoomDatabase) : UserDao {
    private val __insertAdapterOfAudioEntity = AudioInsertAdapter()

    override fun getByTitleAndArtist(userId: Int, title: String, artist: String): List<AudioEntity> {
        val _sql = "SELECT * FROM audios WHERE user_library_id = ? AND title = ? AND artist = ? AND playlist_id = 0"
        // Read-only and outside a transaction.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Ints are widened because SQLite binds integers as long.
                _stmt.bindLong(1, userId.toLong())
                _stmt.bindText(2, title)
                _stmt.bindText(3, artist)
                readAudios(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    override fun getPlaylistAudios(ownerId: Int, playlistId: Int): Flow<List<AudioEntity>> {
        val _sql = "SELECT * FROM audios WHERE user_library_id = ? AND playlist_id = ? ORDER BY _id ASC"
        // No transaction; the listed table name decides when the Flow emits again.
        return createFlow(__db, false, arrayOf("audios")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, ownerId.toLong())
                _stmt.bindLong(2, playlistId.toLong())
                readAudios(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    override fun deleteAllUserData() {
        // Writable and wrapped in a transaction.
        performBlocking(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM audios")
            try {
                // One step runs the DELETE; it returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override fun insertAudios(audios: List<AudioEntity>) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfAudioEntity.insert(_connection, audios)
        }
    }
}
