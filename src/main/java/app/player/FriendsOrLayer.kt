/*
 * Bundles four separate callbacks behind one Function1, chosen by kind and fed by the index and
 * source given at construction. Kinds 0 and 1 read a PagerState and write into a
 * GraphicsLayerScope based on how far page index is from the current scroll position. Kind 0 sets
 * alpha, and kind 1 sets alpha and scale. Kind 2 queries an SQLiteConnection, using index as the
 * owner id and source as the FriendsTask that loads users. Any other kind inserts the source
 * collection into the input list at index.
 */
package app.player

import androidx.collection.LongSparseArray
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.db.audio.FriendsTask
import ru.torsalia.garraro.data.db.entity.FriendTupleEntity
import ru.torsalia.garraro.data.db.entity.FriendWithUserEntity
import ru.torsalia.garraro.data.db.entity.UserEntity

class FriendsOrLayer : Function1<Any?, Any?> {

    private var kind = 0
    private var index = 0

    private var source: Any? = null

    constructor(index: Int, receiver: Any?, kind: Int) { this.kind = kind; this.index = index; source = receiver }

    constructor(pagerState: PagerState, index: Int, kind: Int) { this.kind = kind; source = pagerState; this.index = index }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val pagerState = source as PagerState
                val layerScope = input as GraphicsLayerScope
                // The distance includes the scroll fraction. With currentPage 2, fraction 0.25 and
                // index 3 the offset is -0.75, so alpha is 0.45 + 0.55 × 0.25 ≈ 0.59. A page one
                // or more away stays at 0.45.
                val pageDelta = pagerState.currentPage - index
                val pageOffset = pagerState.currentPageOffsetFraction + pageDelta
                val pageOffsetAbs = kotlin.math.abs(pageOffset).coerceIn(0.0f, 1.0f)
                val alpha = lerp(0.45f, 1.0f, 1.0f - pageOffsetAbs)
                layerScope.alpha = alpha
                return Unit
            }
            1 -> {
                val pagerState = source as PagerState
                val layerScope = input as GraphicsLayerScope
                val pageOffset = pagerState.currentPage - index + pagerState.currentPageOffsetFraction
                val pageOffsetAbs = kotlin.math.abs(pageOffset)
                val clamped = pageOffsetAbs.coerceIn(0.0f, 1.0f)
                // The clamped distance maps scale from 1 on the current page down to 0.05 one page
                // away, and alpha from 1 down to 0.5.
                val scale = lerp(0.05f, 1.0f, 1.0f - clamped)
                layerScope.scaleX = scale
                layerScope.scaleY = scale
                val fade = lerp(0.5f, 1.0f, 1.0f - clamped)
                layerScope.alpha = fade
                return Unit
            }
            2 -> {
                val connection = input as SQLiteConnection
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM friends_list WHERE owner_id = ?")
                try {
                    statement.bindLong(1, index.toLong())
                    val ownerIdIndex = getColumnIndexOrThrow(statement, "owner_id")
                    val friendIdIndex = getColumnIndexOrThrow(statement, "friend_id")
                    val idIndex = getColumnIndexOrThrow(statement, "_id")
                    // The first pass stores each friend_id as a key with a null value. Duplicate
                    // friend ids collapse into one key, so each user is requested once.
                    val users = LongSparseArray<UserEntity?>()
                    while (statement.step()) {
                        users.put(statement.getLong(friendIdIndex), null)
                    }
                    // Rewinds the statement so the same rows can be stepped through again once the
                    // users are filled in.
                    statement.reset()
                    (source as FriendsTask).fetchUsers(connection, users)
                    val result = ArrayList<FriendWithUserEntity>()
                    while (statement.step()) {
                        val ownerId = statement.getLong(ownerIdIndex).toInt()
                        val friendId = statement.getLong(friendIdIndex).toInt()
                        val friendTupleEntity = FriendTupleEntity(ownerId, friendId)
                        friendTupleEntity.set_id(statement.getLong(idIndex).toInt())
                        val user: UserEntity? = users.get(statement.getLong(friendIdIndex))
                        // Every row needs a loaded user. A friend_id with no matching user makes
                        // the whole call throw.
                        if (user == null) {
                            throw IllegalStateException("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'friend_id' and entityColumn named 'id'.")
                        }
                        result.add(FriendWithUserEntity(friendTupleEntity, user))
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                return (input as MutableList<Any?>).addAll(index, source as Collection<Any?>)
            }
        }
    }
}
