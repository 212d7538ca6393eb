package itunes

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.torsalia.garraro.data.db.entity.ItunesTrackInfo

/** iTunes Search API (https://itunes.apple.com/). */
interface ITunesService {
    /** The first track matching [term] (entity "song", at most [limit] looked at); no body without one. */
    @GET("search")
    suspend fun search(
        @Query("term") term: String,
        @Query("entity") entity: String,
        @Query("limit") limit: Int
    ): Response<ItunesTrackInfo>
}
