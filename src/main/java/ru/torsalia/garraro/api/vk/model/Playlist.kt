/*
 * Models an audio playlist record that is built from a JSON object and passed between Android
 * components as a Parcel. The JSON constructors of Playlist and its nested Photo, Thumb,
 * Permissions and Original types read keys with opt getters, so a missing key becomes 0, false or
 * an empty string instead of throwing. The parseList extension turns the playlist's JSON arrays
 * into typed lists. Each writeToParcel is paired with a Parcel constructor that reads the same
 * fields in the same sequence, and Playlist hands nested objects to their own writeToParcel and
 * CREATOR. toAttachmentString joins the owner, id and access key into one string after
 * Original.ATTACHMENT_TYPE.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every field has a default, so a Playlist can be built with no arguments. isFollowing is the only
 * var; because it sits in the primary constructor, changing it also changes what equals and
 * hashCode return for this instance.
 */
data class Playlist(
    val id: Int = 0,
    val albumId: Long = 0,
    val ownerId: Int = 0,
    val count: Int = 0,
    val followers: Int = 0,
    val plays: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val year: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val accessKey: String? = null,
    var isFollowing: Boolean = false,
    val original: Original? = null,
    val photo: Photo? = null,
    val permissions: Permissions? = null,
    val thumbs: List<Thumb> = mutableListOf(),
    val genres: List<Genre> = mutableListOf(),
    val mainArtists: List<Artist> = mutableListOf()
) : BaseModel, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Playlist> = object : Parcelable.Creator<Playlist> {
            override fun createFromParcel(parcel: Parcel): Playlist = Playlist(parcel)

            override fun newArray(size: Int): Array<Playlist?> = arrayOfNulls(size)
        }
    }

    /**
     * Missing nested objects stay null, and missing arrays become empty lists through parseList.
     * String fields come out as an empty string rather than null when their key is absent, so
     * title, description and accessKey are non-null on this path.
     */
    constructor(source: JSONObject) : this(
        id = source.optInt("id"),
        albumId = source.optLong("album_id"),
        ownerId = source.optInt("owner_id"),
        count = source.optInt("count"),
        followers = source.optInt("followers"),
        plays = source.optInt("plays"),
        createTime = source.optLong("create_time"),
        updateTime = source.optLong("update_time"),
        year = source.optInt("year"),
        title = source.optString("title"),
        description = source.optString("description"),
        accessKey = source.optString("access_key"),
        isFollowing = source.optBoolean("is_following"),
        original = source.optJSONObject("original")?.let { Original(it) },
        photo = source.optJSONObject("photo")?.let { Photo(it) },
        permissions = source.optJSONObject("permissions")?.let { Permissions(it) },
        thumbs = source.optJSONArray("thumbs").parseList { Thumb(it) },
        genres = source.optJSONArray("genres").parseList { Genre(it) },
        mainArtists = source.optJSONArray("main_artists").parseList { Artist(it) }
    )

    override fun describeContents(): Int = 0

    /**
     * The write order here is the wire format, and the Parcel constructor must read in exactly the
     * same order; adding, removing or reordering a field on one side only shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeLong(albumId)
        dest.writeInt(ownerId)
        dest.writeInt(count)
        dest.writeInt(followers)
        dest.writeInt(plays)
        dest.writeLong(createTime)
        dest.writeLong(updateTime)
        dest.writeInt(year)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(accessKey)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        dest.writeInt(if (isFollowing) 1 else 0)
        // A 0 or 1 presence marker comes before each nullable nested object so the reader knows
        // whether to call that type's CREATOR; the marker must be written even when the object is
        // absent.
        if (original == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            original.writeToParcel(dest, flags)
        }

        if (photo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            photo.writeToParcel(dest, flags)
        }

        if (permissions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            permissions.writeToParcel(dest, flags)
        }

        // Each list is written as its size followed by its items
        dest.writeInt(thumbs.size)
        // Items are written in list order, and each type's writeToParcel defines its own part of
        // the stream.
        thumbs.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(genres.size)
        genres.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(mainArtists.size)
        mainArtists.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    /**
     * It mirrors writeToParcel field by field; each readInt marker decides whether the next bytes
     * belong to a nested object.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        albumId = parcel.readLong(),
        ownerId = parcel.readInt(),
        count = parcel.readInt(),
        followers = parcel.readInt(),
        plays = parcel.readInt(),
        createTime = parcel.readLong(),
        updateTime = parcel.readLong(),
        year = parcel.readInt(),
        title = parcel.readString(),
        description = parcel.readString(),
        accessKey = parcel.readString(),
        isFollowing = parcel.readInt() != 0,
        original = if (parcel.readInt() == 0) null else Original.CREATOR.createFromParcel(parcel),
        photo = if (parcel.readInt() == 0) null else Photo.CREATOR.createFromParcel(parcel),
        permissions = if (parcel.readInt() == 0) null else Permissions.CREATOR.createFromParcel(parcel),
        thumbs = (1..parcel.readInt()).map {
            // The range 1..n runs n times, and for a stored size of 0 the range 1..0 is empty, so
            // the map yields an empty list and reads nothing more from the parcel.
            Thumb.CREATOR.createFromParcel(parcel)
        },
        genres = (1..parcel.readInt()).map {
            Genre.CREATOR.createFromParcel(parcel)
        },
        mainArtists = (1..parcel.readInt()).map {
            Artist.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * Holds one image's dimensions and its URLs at several fixed sizes; Thumb uses the same fields
     * and parcel layout.
     */
    data class Photo(
        val width: Int,
        val height: Int,
        val size34: String,
        val size68: String,
        val size135: String,
        val size270: String,
        val size300: String,
        val size600: String,
        val size1200: String
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Photo> = object : Parcelable.Creator<Photo> {
                override fun createFromParcel(parcel: Parcel): Photo = Photo(parcel)

                override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(width)
            dest.writeInt(height)
            dest.writeString(size34)
            dest.writeString(size68)
            dest.writeString(size135)
            dest.writeString(size270)
            dest.writeString(size300)
            dest.writeString(size600)
            dest.writeString(size1200)
        }

        // The !! asserts that each string was written as non-null, which holds for values built by
        // the JSON constructor because optString returns an empty string for missing keys.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        // Each sizeN field is read from the photo_N key, so photo_600 fills size600.
        constructor(source: JSONObject) : this(
            width = source.optInt("width"),
            height = source.optInt("height"),
            size34 = source.optString("photo_34"),
            size68 = source.optString("photo_68"),
            size135 = source.optString("photo_135"),
            size270 = source.optString("photo_270"),
            size300 = source.optString("photo_300"),
            size600 = source.optString("photo_600"),
            size1200 = source.optString("photo_1200")
        )
    }

    /**
     * Has the same layout and key mapping as Photo, and each entry of the playlist's thumbs array
     * is parsed into one of these.
     */
    data class Thumb(
        val width: Int,
        val height: Int,
        val size34: String,
        val size68: String,
        val size135: String,
        val size270: String,
        val size300: String,
        val size600: String,
        val size1200: String
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Thumb> = object : Parcelable.Creator<Thumb> {
                override fun createFromParcel(parcel: Parcel): Thumb = Thumb(parcel)

                override fun newArray(size: Int): Array<Thumb?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(width)
            dest.writeInt(height)
            dest.writeString(size34)
            dest.writeString(size68)
            dest.writeString(size135)
            dest.writeString(size270)
            dest.writeString(size300)
            dest.writeString(size600)
            dest.writeString(size1200)
        }

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        constructor(source: JSONObject) : this(
            width = source.optInt("width"),
            height = source.optInt("height"),
            size34 = source.optString("photo_34"),
            size68 = source.optString("photo_68"),
            size135 = source.optString("photo_135"),
            size270 = source.optString("photo_270"),
            size300 = source.optString("photo_300"),
            size600 = source.optString("photo_600"),
            size1200 = source.optString("photo_1200")
        )
    }

    /**
     * These are six action flags for the playlist; a key missing from the JSON reads as false.
     */
    data class Permissions(
        val play: Boolean,
        val share: Boolean,
        val edit: Boolean,
        val follow: Boolean,
        val delete: Boolean,
        val saveAsCopy: Boolean
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Permissions> = object : Parcelable.Creator<Permissions> {
                override fun createFromParcel(parcel: Parcel): Permissions = Permissions(parcel)

                override fun newArray(size: Int): Array<Permissions?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (play) 1 else 0)
            dest.writeInt(if (share) 1 else 0)
            dest.writeInt(if (edit) 1 else 0)
            dest.writeInt(if (follow) 1 else 0)
            dest.writeInt(if (delete) 1 else 0)
            dest.writeInt(if (saveAsCopy) 1 else 0)
        }

        /**
         * The flags are read in the order they are written: play, share, edit, follow, delete,
         * then saveAsCopy.
         */
        constructor(parcel: Parcel) : this(
            play = parcel.readInt() != 0,
            share = parcel.readInt() != 0,
            edit = parcel.readInt() != 0,
            follow = parcel.readInt() != 0,
            delete = parcel.readInt() != 0,
            saveAsCopy = parcel.readInt() != 0
        )

        constructor(source: JSONObject) : this(
            play = source.optBoolean("play"),
            share = source.optBoolean("share"),
            edit = source.optBoolean("edit"),
            follow = source.optBoolean("follow"),
            delete = source.optBoolean("delete"),
            saveAsCopy = source.optBoolean("save_as_copy")
        )
    }

    /**
     * Holds the playlist id, owner and access key from the original JSON object.
     */
    data class Original(
        val playlistId: Int,
        val ownerId: Int,
        val accessKey: String
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Original> =
                object : Parcelable.Creator<Original> {
                    override fun createFromParcel(parcel: Parcel): Original = Original(parcel)
                    override fun newArray(size: Int): Array<Original?> = arrayOfNulls(size)
                }

            /**
             * toAttachmentString uses this as the prefix of the attachment string.
             */
            const val ATTACHMENT_TYPE = "audio_playlist"
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(playlistId)
            dest.writeInt(ownerId)
            dest.writeString(accessKey)
        }

        constructor(parcel: Parcel) : this(
            playlistId = parcel.readInt(),
            ownerId = parcel.readInt(),
            accessKey = parcel.readString()!!
        )

        /**
         * Missing keys yield 0 for the ids and an empty string for accessKey.
         */
        constructor(source: JSONObject) : this(
            playlistId = source.optInt("playlist_id"),
            ownerId = source.optInt("owner_id"),
            accessKey = source.optString("access_key")
        )
    }

    /**
     * The result is the prefix, ownerId, an underscore and id, plus an underscore and accessKey
     * when present. For example, ownerId 5, id 7 and accessKey "abc" give audio_playlist5_7_abc. A
     * negative ownerId such as -5 keeps its minus sign, giving audio_playlist-5_7.
     */
    fun toAttachmentString(): String = buildString {
        append(Original.ATTACHMENT_TYPE)
        append(ownerId)
        append('_')
        append(id)
        // TextUtils.isEmpty is true for both null and an empty string, so a Playlist parsed from
        // JSON without an access_key gets no trailing underscore, as in audio_playlist5_7.
        if (!TextUtils.isEmpty(accessKey)) {
            append('_')
            append(accessKey)
        }
    }
}

/**
 * Converts each element of a JSON array into T with the given factory and keeps the array's order.
 * Because the function is inline, the factory lambda is inlined at each call site in the JSON
 * constructor.
 */
inline fun <T> JSONArray?.parseList(create: (JSONObject) -> T): List<T> {
    // A null receiver, such as optJSONArray returns for a missing key, gives an empty list instead
    // of throwing.
    val arr = this ?: return emptyList()
    val rs = buildList {
        for (i in 0 until arr.length()) {
            // getJSONObject throws a JSONException if an element is not a JSON object, and that
            // exception propagates out of the enclosing constructor.
            val json = arr.getJSONObject(i)
            val element = create(json)
            add(element)
        }
    }

    return rs
}
