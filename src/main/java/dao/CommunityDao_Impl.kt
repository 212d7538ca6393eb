package dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.db.audio.CommunityDao
import app.db.audio.MultiEntityInsertAdapter
import ru.torsalia.garraro.data.db.entity.CommunityEntity

/**
 * Room implementation of [CommunityDao], written out as the Room compiler would generate it.
 */
class CommunityDao_Impl(private val __db: RoomDatabase) : CommunityDao {
    // Kind 0 is the groups insert (OR REPLACE).
    private val __insertAdapterOfCommunityEntity = MultiEntityInsertAdapter(0)

    override suspend fun insert(groups: List<CommunityEntity>) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfCommunityEntity.insert(_connection, groups)
        }
    }
}
