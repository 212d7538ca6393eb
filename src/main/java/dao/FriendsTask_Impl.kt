package dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.db.audio.FriendsTask
import app.db.audio.MultiEntityInsertAdapter
import ru.torsalia.garraro.data.db.entity.UserEntity

/**
 * Room implementation of [FriendsTask], written out as the Room compiler would generate it.
 */
class FriendsTask_Impl(private val __db: RoomDatabase) : FriendsTask {
    // Kind 4 is the users insert (OR REPLACE).
    private val __insertAdapterOfUserEntity = MultiEntityInsertAdapter(4)

    override suspend fun insert(users: List<UserEntity>) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfUserEntity.insert(_connection, users)
        }
    }
}
