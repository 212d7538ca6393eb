package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torsalia.garraro.data.db.entity.ItunesTrackInfo

/**
 * iTunes track info (album art) found for cached tracks, keyed by the track's cache key.
 */
@Dao
interface FavoriteDao {
    @Query("SELECT * FROM tracks_info WHERE audio_cache_key = :cacheKey")
    fun get(cacheKey: String): ItunesTrackInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: ItunesTrackInfo)

    /**
     * Forgets every album art lookup, so covers are looked up again.
     */
    @Query("DELETE FROM tracks_info")
    fun deleteAllAlbums()
}
