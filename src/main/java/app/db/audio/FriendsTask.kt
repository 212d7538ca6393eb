package app.db.audio

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import ru.torsalia.garraro.data.db.entity.UserEntity

/**
 * Stored VK user profiles (`users`).
 */
@Dao
interface FriendsTask {
    /**
     * A profile already stored under the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(users: List<UserEntity>)
}
