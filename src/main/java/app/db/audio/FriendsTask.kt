package app.db.audio

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.torsalia.garraro.data.db.entity.UserEntity

/**
 * Stored VK user profiles (`users`) and each owner's friends in their loaded order (`friends_list`).
 */
@Dao
interface FriendsTask {
    /**
     * A profile already stored under the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(users: List<UserEntity>)

    /**
     * The friends of ownerId in the order they were stored, re-emitted whenever either table
     * changes.
     */
    @Query("SELECT users.* FROM friends_list INNER JOIN users ON users.id = friends_list.friend_id WHERE friends_list.owner_id = :ownerId ORDER BY friends_list._id ASC")
    fun friends(ownerId: Int): Flow<List<UserEntity>>

    /**
     * Replaces the friends of ownerId by users, in their order, in one transaction.
     */
    suspend fun replaceFriends(ownerId: Int, users: List<UserEntity>)
}
