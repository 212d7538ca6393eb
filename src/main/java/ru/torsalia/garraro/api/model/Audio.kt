/*
 * Models a track read from a JSON object, passed between components as a Parcelable and exposed to
 * the player through the BaseSong accessors. The JSONObject constructor fills the primary
 * properties, then appends the main artists, attaches podcast info and sets cache_key. Cover
 * lookups read Prefs.coverSource on every call, and for the "itunes" source they query the app
 * database by that cache key. Podcast artwork takes priority over either source when it exists.
 */
package ru.torsalia.garraro.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import ru.torsalia.garraro.data.db.AppDatabase
import settings.Prefs

@Parcelize
data class Audio(
    val row_id: Int = 0,

    val audio_id: Int = 0,
    val owner_id: Int = 0,
    val artist: String?,
    val title: String?,
    val subtitle: String,
    val duration: Int = 0,
    var url: String,
    val lyrics_id: Int = 0,
    val genre: Int = 0,
    val access_key: String?,
    val track_code: String,
    val date: Long = 0,
    var main_artists: ArrayList<Artist> = arrayListOf(),
    val album: Album? = null,
    var podcast_info: Podcast? = null,
    val is_explicit: Boolean = false,
    val is_licensed: Boolean = false,
    val album_part_number: Int = 0,

    var friend_id: Int = 0,
    var playlist_id: Int = 0,
    var podcast_owner_id: Int = 0,
    var cache_key: String? = null
) : BaseModel, BaseSong, Parcelable {
    override fun id(): Int = audio_id
    override fun owner(): String? = artist
    override fun toString(): String = "$artist - $title"
    override fun title(): String? = title
    override fun subtitle(): String = subtitle

    override fun duration(): Int = duration

    /**
     * Multiplies date by 1000, so a stored 5 becomes 5000; the result is in milliseconds when date
     * holds seconds.
     */
    override fun createdDate(): Long = date * 1000
    override fun availableCache(): Boolean = true
    override fun sourceType(): Int = 1
    override fun source(): String = url

    /**
     * HLS is detected only by this substring in the URL; any other URL counts as a plain stream.
     */
    override fun isHls(): Boolean = url.contains("index.m3u8")
    override fun cacheKey(): String? = cache_key

    /**
     * A null from any branch, such as a missing album or thumb, no database record, or an unknown
     * coverSource, becomes an empty string through the trailing elvis.
     */
    override fun cover(): String {
        // podcasts use their own artwork when it is present
        if (isPodcast()) {
            val sizes = podcastPhotoSizes
            // Only the first size entry is used; null or empty sizes fall through to the
            // preference-based source.
            if (sizes != null && !sizes.isEmpty()) return sizes[0].src
        }
        return when (Prefs.coverSource) {
            "vk" -> album?.thumb?.photo_135
            "itunes" -> AppDatabase.database().tracksInfo().get(cacheKey())?.artwork("200x200-150")
            else -> ""
        } ?: ""
    }

    /**
     * For podcasts this returns cover(), so missing podcast sizes fall back to the small
     * preference-based cover. The iTunes size comes from Prefs.itunesCoverSize rather than a fixed
     * value.
     */
    override fun coverMedium(): String = when {
            isPodcast() -> cover()
            Prefs.coverSource == "vk" -> album?.thumb?.photo_600
            Prefs.coverSource == "itunes" -> AppDatabase.database().tracksInfo().get(cacheKey())?.artwork(Prefs.itunesCoverSize)
            else -> ""
        } ?: ""

    val podcastPhotoSizes: PhotoSizes?
        get() = if (isPodcast()) podcast_info!!.sizes else null

    fun isPodcast() = podcast_info != null

    @Parcelize
    data class Album(
        val id: Int = 0,
        val owner_id: Int = 0,
        val title: String? = null,
        val access_key: String? = null,
        var thumb: Thumb? = null
     ) : BaseModel, Parcelable {
        /**
         * optString yields an empty string for a missing key, so title and access_key are empty
         * rather than null.
         */
        constructor(source: JSONObject) : this(
            source.optInt("id"),
            source.optInt("owner_id"),
            source.optString("title"),
            source.optString("access_key"),
            source.optJSONObject("thumb")?.let { Thumb(it) }
        )

        @Parcelize
        data class Thumb(
            val width: Int = 0,
            val height: Int = 0,
            val photo_34: String,
            val photo_68: String,
            val photo_135: String,
            val photo_270: String,
            val photo_300: String,
            val photo_600: String,
            val photo_1200: String
        ) : BaseModel, Parcelable {
            constructor(source: JSONObject): this(
                source.optInt("width"),
                source.optInt("height"),
                source.optString("photo_34"),
                source.optString("photo_68"),
                source.optString("photo_135"),
                source.optString("photo_270"),
                source.optString("photo_300"),
                source.optString("photo_600"),
                source.optString("photo_1200")
            )
        }
    }

    /**
     * row_id, friend_id, playlist_id and podcast_owner_id keep their default of 0. genre is read
     * from "genre_id".
     */
    constructor(source: JSONObject) : this(
            audio_id = source.optInt("id"),
            owner_id = source.optInt("owner_id"),
            artist = source.optString("artist"),
            title = source.optString("title"),
            subtitle = source.optString("subtitle"),
            duration = source.optInt("duration"),
            url = source.optString("url"),
            lyrics_id = source.optInt("lyrics_id"),
            genre = source.optInt("genre_id"),
            access_key = source.optString("access_key"),
            track_code = source.optString("track_code"),
            date = source.optLong("date"),
            album = if (source.has("album")) Album(source.optJSONObject("album")) else null,
            is_explicit = source.optBoolean("is_explicit"),
            is_licensed = source.optBoolean("is_licensed"),
            album_part_number = source.optInt("album_part_number")
    ) {
        // Artists are appended in array order to the default empty list.
        source.optJSONArray("main_artists")?.also {
            for (i in 0 until it.length()) {
                main_artists.add(Artist(it.optJSONObject(i)))
            }
        }

        source.optJSONObject("podcast_info")?.also {
            podcast_info = Podcast(it)
        }

        // For id 5 and owner -10 the key is "5_-10".
        cache_key = "${audio_id}_$owner_id"
    }
}
