/*
 * Reads and writes the tracks_info table with blocking calls on the caller's thread. get prepares
 * a read-only statement and lets readTrackInfo build at most one entity from it. insert and
 * deleteAllAlbums each run in a write transaction.
 */
package dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.db.audio.MultiEntityInsertAdapter
import ru.torsalia.garraro.data.db.entity.ItunesTrackInfo

/**
 * Room implementation of [FavoriteDao], written out as the Room compiler would generate it.
 */
class FavoriteDao_Impl(private val __db: RoomDatabase) : FavoriteDao {
    // Kind 1 is the tracks_info insert (OR REPLACE).
    private val __insertAdapterOfItunesTrackInfo = MultiEntityInsertAdapter(1)

    override fun get(cacheKey: String): ItunesTrackInfo? {
        val _sql = "SELECT * FROM tracks_info WHERE audio_cache_key = ?"
        // The result is null when no row holds this cache key.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, cacheKey)
                readTrackInfo(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    override fun insert(info: ItunesTrackInfo) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfItunesTrackInfo.insert(_connection, info)
        }
    }

    override fun deleteAllAlbums() {
        performBlocking(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM tracks_info")
            try {
                // A single step runs the whole unconditional delete, because the statement returns
                // no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
