/*
 * Runs each query on the audios table over a connection the database lends for the call. Reads
 * prepare a statement, bind arguments by 1-based position, hand the rows to readAudios and close
 * the statement in a finally block. Writes run in a transaction. Each replace method deletes the
 * old rows and inserts the new ones through the same insert adapter in one transaction, so an
 * insert that throws rolls the delete back. queryAudios is the only method whose query the
 * database re-runs by itself when the table changes.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.db.audio.AudioCountQuery
import app.db.audio.AudioInsertAdapter
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Room implementation of [AudioDao], written out as the Room compiler would generate it.
 */
class AudioDao_Impl(private val __db: RoomDatabase) : AudioDao {
    /**
     * One adapter, built with the DAO, serves every insert here, both single entities and lists.
     */
    private val __insertAdapterOfAudioEntity = AudioInsertAdapter()

    override fun isAudioExists(userId: Int, title: String, artist: String): List<AudioEntity> {
        val _sql = "SELECT * FROM audios WHERE user_library_id = ? AND title = ? AND artist = ? AND playlist_id = 0"
        // The call is read-only and outside a transaction, and it blocks the calling thread until
        // all rows are read.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, userId.toLong())
                _stmt.bindText(2, title)
                _stmt.bindText(3, artist)
                // An empty list means the user has no library copy, and a track stored twice gives
                // two entities.
                readAudios(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    override fun queryAudios(ownerId: Int): LiveData<List<AudioEntity>> {
        val _sql = "SELECT * FROM audios WHERE podcast_library_id = ? ORDER BY _id ASC"
        // While the LiveData is active, the block runs again on each invalidation of the audios
        // table, so a replacePodcastEpisodes call for any owner makes it query again.
        return __db.invalidationTracker.createLiveData(arrayOf("audios"), false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, ownerId.toLong())
                readAudios(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replacePodcastEpisodes(ownerId: Int, episodes: List<AudioEntity>) {
        // Each episode is stored under its owner, so queryAudios(ownerId) finds it.
        episodes.forEach { it.podcastLibraryId = ownerId }
        // The delete and the insert commit together, so the owner's episodes are swapped in one
        // step; the ids set above stay on the caller's objects even if the transaction fails.
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM audios WHERE podcast_library_id = ?")
            try {
                _stmt.bindLong(1, ownerId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
            __insertAdapterOfAudioEntity.insert(_connection, episodes)
        }
    }

    /**
     * Only rows whose user_library_id equals ownerId and whose playlist_id equals playlistId are
     * removed. The entities are inserted with the ids they already carry, so a later save removes
     * them only if they hold that same pair.
     */
    override suspend fun savePlaylistAudios(entities: List<AudioEntity>, ownerId: Int, playlistId: Int) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM audios WHERE user_library_id = ? AND playlist_id = ?")
            try {
                _stmt.bindLong(1, ownerId.toLong())
                _stmt.bindLong(2, playlistId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
            __insertAdapterOfAudioEntity.insert(_connection, entities)
        }
    }

    override suspend fun insert(audio: AudioEntity) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfAudioEntity.insert(_connection, audio)
        }
    }

    /**
     * The blocking call returns its value untyped, so it is cast to Int here.
     */
    override fun count(audioId: Int, ownerId: Int, userId: Int): Int =
        performBlocking(__db, true, false, AudioCountQuery(audioId, ownerId, userId)) as Int

    override suspend fun delete(audioId: Int, ownerId: Int, userId: Int) {
        val _sql = "DELETE FROM audios WHERE audio_id = ? AND owner_id = ? AND user_library_id = ? AND playlist_id = 0"
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, audioId.toLong())
                _stmt.bindLong(2, ownerId.toLong())
                _stmt.bindLong(3, userId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
