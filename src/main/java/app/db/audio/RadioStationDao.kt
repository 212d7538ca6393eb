package app.db.audio

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import ru.torsalia.garraro.data.db.entity.PlaylistEntity
import ru.torsalia.garraro.data.db.entity.RadioStationEntity

/**
 * Stored radio stations by country, and the stored playlists of each owner.
 */
@Dao
interface RadioStationDao {
    /**
     * The stations of one country code, most voted first, re-emitted whenever the table changes.
     */
    @Query("SELECT * FROM radio_stations WHERE country_code = :country ORDER BY votes DESC")
    fun findStations(country: String): Flow<List<RadioStationEntity>>

    /**
     * Favourite stations survive this delete.
     */
    @Query("DELETE FROM radio_stations WHERE country_code = :country AND is_favorite = 0")
    fun delete(country: String)

    /** The database this DAO works on. */
    val database: RoomDatabase

    /**
     * A station already stored under the same id is kept as it is.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(stations: List<RadioStationEntity>)

    /**
     * The stored playlists of ownerId, in stored order, re-emitted whenever the table changes.
     */
    @Query("SELECT * FROM playlists WHERE owner_id = :ownerId ORDER BY _id ASC")
    fun queryPlaylists(ownerId: Int): Flow<List<PlaylistEntity>>

    @Query("DELETE FROM playlists WHERE owner_id = :ownerId AND id = :playlistId")
    suspend fun deletePlaylist(ownerId: Int, playlistId: Int)
}
