/*
 * Holds an audio playlist parsed from JSON, with nested Original and Photo records and a list of
 * Artist entries, all Parcelable so they can travel through Android bundles. The JSON constructor
 * reads scalar fields with opt getters, so absent keys become 0 or empty strings instead of
 * throwing. It builds nested records only when their keys exist, then appends artists.
 * toAttachmentString turns owner, id and access key into an attachment reference.
 */
package ru.torsalia.garraro.api.model

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

// Модель Audio Playlist
@Parcelize
data class Playlist(
        val row_id: Int = 0,
        val id: Int = 0,
        val album_id: Long = 0,
        val owner_id: Int = 0,
        val count: Int = 0,
        val followers: Int = 0,
        val plays: Int = 0,
        val create_time: Long = 0,
        val update_time: Long = 0,
        val title: String? = null,
        val description: String? = null,
        val access_key: String? = null,
        val original: Original? = null,
        val photo: Photo? = null,
        val main_artists: ArrayList<Artist>? = ArrayList()
): BaseModel, Parcelable {

    /**
     * row_id is not read from JSON and stays 0, and main_artists keeps its default fresh empty
     * list, which the block below fills.
     */
    constructor(source: JSONObject): this(
            id = source.optInt("id"),
            album_id = source.optLong("album_id"),
            owner_id = source.optInt("owner_id"),
            count = source.optInt("count"),
            followers = source.optInt("followers"),
            plays = source.optInt("plays"),
            create_time = source.optLong("create_time"),
            update_time = source.optLong("update_time"),
            title = source.optString("title"),
            description = source.optString("description"),
            access_key = source.optString("access_key"),
            original = source.run { if(has("original")) Original(optJSONObject("original")) else null },
            photo = source.run { if(has("photo")) Photo(optJSONObject("photo")) else null }) {
        // The !! relies on main_artists still being the default ArrayList, since this constructor
        // never passes one; without the key the list stays empty.
        source.optJSONArray("main_artists")?.run {
            for(i in 0 until length())
                main_artists!!.add(Artist(optJSONObject(i)))
        }
    }

    /**
     * JSON keys photo_34 through photo_1200 map to the size_ fields; a missing size becomes an
     * empty string and missing dimensions become 0.
     */
    @Parcelize
    data class Photo(val width: Int, val height: Int, val size_34: String, val size_68: String, val size_135: String, val size_270: String, val size_300: String, val size_600: String, val size_1200: String): Parcelable {
        constructor(source: JSONObject): this(
                source.optInt("width"),
                source.optInt("height"),
                source.optString("photo_34"),
                source.optString("photo_68"),
                source.optString("photo_135"),
                source.optString("photo_270"),
                source.optString("photo_300"),
                source.optString("photo_600"),
                source.optString("photo_1200"))
    }

    /**
     * With owner_id -5, id 12 and access_key "abc" the result is "audio_playlist-5_12_abc"; with a
     * null or empty key it is "audio_playlist-5_12".
     */
    fun toAttachmentString(): String  = StringBuilder("audio_playlist").apply {
        append(owner_id)
        append('_')
        append(id)
        if (!TextUtils.isEmpty(access_key)){
            append('_')
            append(access_key)
        }
    }.toString()

    @Parcelize
    data class Original(val playlist_id: Int, val owner_id: Int, val access_key: String): Parcelable {
        constructor(source: JSONObject): this(
                source.optInt("playlist_id"),
                source.optInt("owner_id"),
                source.optString("access_key"))

        companion object {
            const val ATTACHMENT_TYPE = "audio_playlist"
        }
    }
}
