package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Tracks in the `audios` table: library checks, podcast episodes and playlist contents.
 */
@Dao
interface AudioDao {
    /**
     * The user's own copies (not playlist rows) of a track with this exact title and artist;
     * empty when the user does not have it.
     */
    @Query("SELECT * FROM audios WHERE user_library_id = :userId AND title = :title AND artist = :artist AND playlist_id = 0")
    fun isAudioExists(userId: Int, title: String, artist: String): List<AudioEntity>

    /**
     * The stored podcast episodes of ownerId, kept up to date while observed.
     */
    @Query("SELECT * FROM audios WHERE podcast_library_id = :ownerId ORDER BY _id ASC")
    fun queryAudios(ownerId: Int): LiveData<List<AudioEntity>>

    /**
     * Replaces the stored episodes of ownerId with episodes, in one transaction.
     */
    @Transaction
    suspend fun replacePodcastEpisodes(ownerId: Int, episodes: List<AudioEntity>)

    /**
     * Replaces the stored tracks of one playlist with entities, in one transaction.
     */
    @Transaction
    suspend fun savePlaylistAudios(entities: List<AudioEntity>, ownerId: Int, playlistId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(audio: AudioEntity)

    /**
     * How many library rows (not playlist rows) of userId hold this track.
     */
    @Query("SELECT COUNT(audio_id) FROM audios WHERE audio_id = :audioId AND owner_id = :ownerId AND user_library_id = :userId and playlist_id = 0")
    fun count(audioId: Int, ownerId: Int, userId: Int): Int

    /**
     * Takes a track out of the user's library rows (not playlist rows).
     */
    @Query("DELETE FROM audios WHERE audio_id = :audioId AND owner_id = :ownerId AND user_library_id = :userId AND playlist_id = 0")
    suspend fun delete(audioId: Int, ownerId: Int, userId: Int)
}
