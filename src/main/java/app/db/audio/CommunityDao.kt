package app.db.audio

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.torsalia.garraro.data.db.entity.CommunityEntity

/**
 * Stored VK communities (`groups`).
 */
@Dao
interface CommunityDao {
    /**
     * A community already stored under the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(groups: List<CommunityEntity>)
}
