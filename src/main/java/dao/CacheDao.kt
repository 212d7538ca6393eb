package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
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
}
