package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.torsalia.garraro.data.db.entity.SearchHistory

/**
 * The search history.
 */
@Dao
interface CacheDao {
    /**
     * A query that is already stored replaces its old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchHistory(history: SearchHistory)

    /** The stored queries, the latest first; the flow emits again after every change. */
    @Query("SELECT * FROM search_history ORDER BY id DESC")
    fun searchHistory(): Flow<List<SearchHistory>>

    @Query("DELETE FROM search_history WHERE value = ?")
    fun deleteSearchHistory(value: String)
}
