package dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.db.audio.MultiEntityInsertAdapter
import ru.torsalia.garraro.data.db.entity.SearchHistory

/**
 * Room implementation of [CacheDao], written out as the Room compiler would generate it.
 */
class CacheDao_Impl(private val __db: RoomDatabase) : CacheDao {
    // Kind 3 is the search_history insert (OR REPLACE).
    private val __insertAdapterOfSearchHistory = MultiEntityInsertAdapter(3)

    override fun insertSearchHistory(history: SearchHistory) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfSearchHistory.insert(_connection, history)
        }
    }
}
