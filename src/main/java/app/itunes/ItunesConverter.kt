package app.itunes

import app.http.ResponsePayload
import app.serial.JsonFormat
import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import ru.torsalia.garraro.data.db.entity.ItunesTrackInfo

/**
 * The iTunes search's Retrofit converter: an answer ({resultCount, results}) read with its
 * serializers becomes the track info of its first hit, or null when there is none. Unknown keys
 * of the answer are skipped.
 */
class ItunesConverter : Converter.Factory() {
    val json: Any = JsonFormat(Json { ignoreUnknownKeys = true })

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (type != ItunesTrackInfo::class.java) return null
        return Converter<ResponseBody, ItunesTrackInfo?> { body -> firstHit(ResponsePayload(body)) }
    }

    private fun firstHit(body: ResponsePayload): ItunesTrackInfo? = body.use {
        val response = (json as JsonFormat).decode(body.text(), ItunesSearchResponseSerializer)
        response.results.firstOrNull()?.let { track ->
            ItunesTrackInfo(
                wrapperType = track.wrapperType,
                trackName = track.trackName,
                artistName = track.artistName,
                country = track.country,
                primaryGenreName = track.genreName,
                artworkUrl100 = track.artworkUrl,
                trackNumber = track.trackNumber ?: 0
            )
        }
    }
}
