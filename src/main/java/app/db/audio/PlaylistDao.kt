/*
 * Replaces one owner's stored playlists. Inside one suspending transaction, it deletes every
 * playlists row with that owner_id and then inserts the given list. The deletion and insertion
 * commit together, and an empty list simply clears the owner's rows.
 */
package app.db.audio

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

class PlaylistDao(private val database: RoomDatabase) : IPlaylistDao {
    private val playlistInsertAdapter = PlaylistInsertAdapter()
    suspend fun insertPlaylists(ownerId:Int,playlists:ArrayList<PlaylistEntity>){
        performInTransactionSuspending(database) {
            performBlocking(database,false, true){ connection->
                connection.prepare("DELETE FROM playlists WHERE owner_id = ?")
                    .use { statement ->
                        statement.bindLong(1, ownerId.toLong())
                        statement.step()
                    }
            }
            performBlocking(database,false,true){connection->
                playlistInsertAdapter.insert(connection,playlists)
            }
        }
    }
}
