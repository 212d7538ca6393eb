/*
 * Models a snippet block parsed from JSON, carries it across Android parcels, and extracts a
 * playlist owner and id from its navigation link. The JSON constructor fills missing string keys
 * with optString defaults and missing arrays with empty lists. writeToParcel and
 * Creator.createFromParcel must keep the same order: five strings, the audio count, each audio,
 * then the id list. Type holds the type strings used to classify a snippet as a mix or a playlist.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

data class Snippet(
    val type: String,
    val title: String,
    val text: String,
    val navUrl: String,
    val image: String,
    val audios: List<Audio>,
    val audioIds: List<String>,
) : BaseModel, Parcelable {

    /**
     * Group 1 is playlist or album, and groups 2 and 3 are the owner and playlist ids, each of
     * which may be negative; the host may carry an m. prefix and end in com or ru.
     */
    private val playlistRegex = Regex(
        "https?://(?:m\\.)?vk\\.(?:com|ru)/music/(playlist|album)/(-?\\d+)_(-?\\d+)"
    )

    /**
     * Absent arrays become empty lists, but an element that is not an object (audios) or a string
     * (audio_ids) makes getJSONObject or getString throw JSONException.
     */
    @Throws(JSONException::class)
    constructor(source: JSONObject) : this(
        source.optString("type"),
        source.optString("title"),
        source.optString("text"),
        source.optString("nav_url"),
        source.optString("image"),
        source.optJSONArray("audios")?.let { array ->
            List(array.length()) { index -> Audio(array.getJSONObject(index)) }
        } ?: emptyList(),
        source.optJSONArray("audio_ids")?.let { array ->
            List(array.length()) { index -> array.getString(index) }
        } ?: emptyList()
    )

    val playlistCredentials: PlaylistCredentials?
        get() {
            // find accepts a match anywhere in navUrl and uses the first one. For example, a link
            // ending in music/album/-2000_15 gives ownerId -2000 and playlistId 15.
            val match = playlistRegex.find(navUrl) ?: return null

            // toInt throws NumberFormatException when an id has more digits than an Int can hold.
            return PlaylistCredentials(
                match.groupValues[2].toInt(),
                match.groupValues[3].toInt()
            )
        }

    data class PlaylistCredentials(val ownerId: Int, val playlistId: Int)

    object Type {
        const val TRACK_MIX = "track_mix"
        const val ARTIST_MIX = "artist_mix"

        const val PLAYLIST = "playlist"
        const val ALBUM = "album"

        /**
         * Both checks are exact, case-sensitive string comparisons against the constants above.
         */
        fun isMix(type: String) = type == TRACK_MIX || type == ARTIST_MIX

        fun isPlaylist(type: String) = type == PLAYLIST || type == ALBUM
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(navUrl)
        dest.writeString(image)
        // Audios are written as a size followed by each item's own parcel data
        dest.writeInt(audios.size)
        for (audio in audios) {
            audio.writeToParcel(dest, flags)
        }
        dest.writeStringList(audioIds)
    }

    class Creator : Parcelable.Creator<Snippet> {

        override fun createFromParcel(parcel: Parcel): Snippet {
            // Reads must follow the write order exactly, and a null string here throws
            // NullPointerException.
            val type = parcel.readString()!!
            val title = parcel.readString()!!
            val text = parcel.readString()!!
            val navUrl = parcel.readString()!!
            val image = parcel.readString()!!
            // The count tells the loop how many Audio records to read, since writeToParcel writes
            // them back to back with no per-item marker.
            val size = parcel.readInt()
            val audios = ArrayList<Audio>(size)
            repeat(size) {
                audios.add(Audio.CREATOR.createFromParcel(parcel))
            }
            return Snippet(
                type,
                title,
                text,
                navUrl,
                image,
                audios,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Snippet?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Snippet> = Creator()
    }
}
