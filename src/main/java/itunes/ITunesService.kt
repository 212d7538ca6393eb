package itunes

import retrofit2.http.GET
import retrofit2.http.Query
import ru.torsalia.garraro.data.db.entity.ItunesTrackInfo

/** iTunes Search API (https://itunes.apple.com/). */
interface ITunesService {
    /** Tracks matching [term]; entity "song", at most [limit]. */
    @GET("search")
    suspend fun search(
        @Query("term") term: String,
        @Query("entity") entity: String,
        @Query("limit") limit: Int
    ): List<ItunesTrackInfo>
}
