package lb

import dao.FavoriteDao
import itunes.ITunesService
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.HttpUrl.Companion.toHttpUrl
import ru.torsalia.garraro.data.db.entity.ItunesTrackInfo

/**
 * The image loader's iTunes cover lookup. A request for https://itunes.apple.com/cover?term=
 * <artist title>&key=<cache key> is answered with the artwork of the track iTunes finds for the
 * term: the track stored in tracks_info under the key is used when there is one, otherwise the
 * first search hit is handed to [onFound] and stored when [onFound] marks it as favorite. Every
 * other request goes through unchanged.
 */
class x1_2(
    private val favoriteDao: FavoriteDao,
    private val service: ITunesService,
    private val onFound: (Request, Found) -> Unit
) : Interceptor {

    /** A search hit; [favorite] keeps it in tracks_info. */
    class Found(val track: ItunesTrackInfo) {
        var favorite: Boolean = false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        if (url.host != "itunes.apple.com" || url.encodedPath != "/cover") {
            return chain.proceed(request)
        }
        val term = url.queryParameter("term").orEmpty()
        val key = url.queryParameter("key").orEmpty()
        var track = if (key.isEmpty()) null else favoriteDao.get(key)
        if (track == null) {
            val hit = runBlocking { service.search(term, "song", 1) }.body()
            if (hit != null) {
                hit.tag = key
                val found = Found(hit)
                onFound(request, found)
                if (found.favorite && key.isNotEmpty()) {
                    favoriteDao.insert(hit)
                }
                track = hit
            }
        }
        val artwork = track?.artworkUrl100
        if (artwork.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().url(artwork.toHttpUrl()).build())
    }
}
