/*
 * Backs the search history with blocking calls. The insert and the delete each run in a write
 * transaction on the calling thread, while searchHistory builds a flow that runs its query again
 * whenever search_history changes. Rows are rebuilt by column name, so the columns read here must
 * exist in the table.
 */
package dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.db.action.DbStringAction
import app.db.audio.MultiEntityInsertAdapter
import kotlinx.coroutines.flow.Flow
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

    override fun searchHistory(): Flow<List<SearchHistory>> {
        val _sql = "SELECT * FROM search_history ORDER BY id DESC"
        // The flow observes only search_history, and its block narrows each stored id from Long to
        // Int as it builds the SearchHistory.
        return createFlow(__db, false, arrayOf("search_history")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _idIndex = getColumnIndexOrThrow(_stmt, "id")
                val _valueIndex = getColumnIndexOrThrow(_stmt, "value")
                val _result = ArrayList<SearchHistory>()
                while (_stmt.step()) {
                    _result.add(SearchHistory(_stmt.getLong(_idIndex).toInt(), _stmt.getText(_valueIndex)))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    // Kind 11 of DbStringAction is this delete.
    @Suppress("UNCHECKED_CAST")
    override fun deleteSearchHistory(value: String) {
        // This blocks the caller until the delete commits; the cast restates the action as the
        // connection block the call takes.
        performBlocking(__db, false, true, DbStringAction(value, 11) as (SQLiteConnection) -> Unit)
    }
}
