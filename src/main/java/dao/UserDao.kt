package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * The user's stored track lists in `audios`: the library and the tracks of each playlist.
 */
@Dao
interface UserDao {
    @Query("SELECT * FROM audios WHERE user_library_id = :userId AND title = :title AND artist = :artist AND playlist_id = 0")
    fun getByTitleAndArtist(userId: Int, title: String, artist: String): List<AudioEntity>

    /**
     * The stored tracks of one playlist, in stored order, re-emitted whenever `audios` changes.
     */
    @Query("SELECT * FROM audios WHERE user_library_id = :ownerId AND playlist_id = :playlistId ORDER BY _id ASC")
    fun getPlaylistAudios(ownerId: Int, playlistId: Int): Flow<List<AudioEntity>>

    /**
     * Drops every stored track row; the lists are loaded again from the network.
     */
    @Query("DELETE FROM audios")
    fun deleteAllUserData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAudios(audios: List<AudioEntity>)
}
