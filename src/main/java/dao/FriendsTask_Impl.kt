/*
 * Keeps a friend list for each owner in two tables: users holds the people, and friends_list links
 * an owner to each friend id. replaceFriends rewrites the links for one owner in a single
 * transaction. friends joins the two tables back into users in link order and runs again whenever
 * either table changes. insert stores users without linking them to anyone.
 */
package dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.db.audio.FriendsTask
import app.db.audio.MultiEntityInsertAdapter
import kotlinx.coroutines.flow.Flow
import ru.torsalia.garraro.data.db.entity.FriendTupleEntity
import ru.torsalia.garraro.data.db.entity.UserEntity

/**
 * Room implementation of [FriendsTask], written out as the Room compiler would generate it.
 */
class FriendsTask_Impl(private val __db: RoomDatabase) : FriendsTask {
    // Kind 4 is the users insert (OR REPLACE), kind 5 the friends_list insert.
    private val __insertAdapterOfUserEntity = MultiEntityInsertAdapter(4)
    private val __insertAdapterOfFriendTupleEntity = MultiEntityInsertAdapter(5)

    override suspend fun insert(users: List<UserEntity>) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfUserEntity.insert(_connection, users)
        }
    }

    override fun friends(ownerId: Int): Flow<List<UserEntity>> {
        val _sql = "SELECT users.* FROM friends_list INNER JOIN users ON users.id = friends_list.friend_id WHERE friends_list.owner_id = ? ORDER BY friends_list._id ASC"
        // Both tables are observed, so a changed user row emits the list again, just as a new link
        // does.
        return createFlow(__db, false, arrayOf("friends_list", "users")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, ownerId.toLong())
                val cId = getColumnIndexOrThrow(_stmt, "id")
                val cFirstName = getColumnIndexOrThrow(_stmt, "first_name")
                val cLastName = getColumnIndexOrThrow(_stmt, "last_name")
                val cScreenName = getColumnIndexOrThrow(_stmt, "screen_name")
                val cDeactivated = getColumnIndexOrThrow(_stmt, "deactivated")
                val cPhotoSmall = getColumnIndexOrThrow(_stmt, "photo_small")
                val cPhotoMedium = getColumnIndexOrThrow(_stmt, "photo_medium")
                val _result = ArrayList<UserEntity>()
                // The photo columns may be NULL and then stay null, while the other text columns
                // are read directly.
                while (_stmt.step()) {
                    _result.add(
                        UserEntity(
                            _stmt.getLong(cId).toInt(),
                            _stmt.getText(cFirstName),
                            _stmt.getText(cLastName),
                            _stmt.getText(cScreenName),
                            _stmt.getText(cDeactivated),
                            if (_stmt.isNull(cPhotoSmall)) null else _stmt.getText(cPhotoSmall),
                            if (_stmt.isNull(cPhotoMedium)) null else _stmt.getText(cPhotoMedium),
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun replaceFriends(ownerId: Int, users: List<UserEntity>) {
        // Only this owner's links are deleted, never user rows. The users are then upserted, and
        // one link per user is added, all in one transaction so the old and new lists are never
        // mixed. An empty list leaves the owner with no links.
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM friends_list WHERE owner_id = ?")
            try {
                _stmt.bindLong(1, ownerId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
            __insertAdapterOfUserEntity.insert(_connection, users)
            __insertAdapterOfFriendTupleEntity.insert(_connection, users.map { FriendTupleEntity(ownerId, it.id) })
        }
    }
}
