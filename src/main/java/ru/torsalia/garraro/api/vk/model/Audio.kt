/*
 * Models one audio track that is built from a JSON object and passed between Android components as
 * a Parcelable. The JSON constructor reads flat keys, converts the nested album, chart and podcast
 * objects and the main-artist array, then derives a cache key from the owner and audio ids. The
 * AudioItem overrides expose these fields to player code, and cover falls back to CoverDefaults
 * unless a podcast supplies photo sizes. Every writeToParcel and its matching Creator must keep
 * the same field order, with a 0/1 int flag before each nullable nested object and a count before
 * the artist list.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import audiocache.CoverDefaults
import cache.CacheKeys
import media.AudioItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * The JSON constructor passes only the first nineteen values, so friend_id, playlist_id and
 * podcast_owner_id stay 0 until set later, and cache_key is filled in by that constructor's body
 * or restored from a parcel.
 */
data class Audio(
    val audioId: Int = 0,
    val ownerId: Int = 0,
    val artist: String?,
    val title: String?,
    val subtitle: String,
    val duration: Int = 0,
    var url: String,
    val lyricsId: Int = 0,
    val genre: Int = 0,
    val accessKey: String?,
    val trackCode: String,
    val date: Long = 0,
    var mainArtists: List<Artist> = ArrayList(),
    val album: Album? = null,
    val chartInfo: ChartInfo? = null,
    var podcast: Podcast? = null,
    val isExplicit: Boolean = false,
    val isLicensed: Boolean = false,
    val albumPartNumber: Int = 0,
    var friend_id: Int = 0,
    var playlist_id: Int = 0,
    var podcast_owner_id: Int = 0,
    var cache_key: String? = null,
) : BaseModel, AudioItem, Parcelable {
    /**
     * A missing key becomes an empty string for optString, 0 for optInt and optLong, and false for
     * optBoolean, so a missing artist, title or access_key gives an empty string rather than null.
     */
    constructor(source: JSONObject) : this(
        source.optInt("id"),
        source.optInt("owner_id"),
        source.optString("artist"),
        source.optString("title"),
        source.optString("subtitle"),
        source.optInt("duration"),
        source.optString("url"),
        source.optInt("lyrics_id"),
        source.optInt("genre_id"),
        source.optString("access_key"),
        source.optString("track_code"),
        source.optLong("date"),
        parseArtists(source.optJSONArray("main_artists")),
        source.optJSONObject("album")?.let { Album(it) },
        source.optJSONObject("chart")?.let { ChartInfo(it) },
        source.optJSONObject("podcast")?.let { Podcast(it) },
        source.optBoolean("is_explicit"),
        source.optBoolean("is_licensed"),
        source.optInt("album_part_number")
    ) {
        // This body runs after the primary constructor, so the key is built from the ids just
        // parsed; objects made directly through the primary constructor keep whatever cache_key
        // they were given.
        cache_key = CacheKeys.build(ownerId, audioId, "audio_", "_")
    }

    override fun owner(): String? {
        return artist
    }

    override fun duration(): Int {
        return duration
    }

    override fun id(): Int {
        return audioId
    }

    override fun title(): String? {
        return title
    }

    override fun subtitle(): String {
        return subtitle
    }

    override fun source(): String {
        return url
    }

    override fun sourceType(): Int {
        return 1
    }

    override fun cacheKey(): String? {
        return cache_key
    }

    /**
     * The stored date is multiplied by 1000 before it is returned, so a date of 90 comes back as
     * 90000.
     */
    override fun createdDate(): Long {
        return date * 1000L
    }

    /**
     * Only the default path uses index. With a podcast whose sizes list is non-empty, the first
     * entry's src is returned whatever the index. A podcast with null or empty sizes, or a track
     * with no podcast, goes to CoverDefaults.
     */
    override fun cover(index: Int): String {
        return if (isPodcast()) {
            val sizes = podcastPhotoSizes
            if (sizes != null && !sizes.isEmpty()) {
                sizes.get(0).src
            } else {
                CoverDefaults.defaultCover(this, index)
            }
        } else {
            CoverDefaults.defaultCover(this, index)
        }
    }

    override fun availableCache(): Boolean {
        return true
    }

    private fun isPodcast(): Boolean {
        return podcast != null
    }

    /**
     * This is null whenever podcast is null, and otherwise whatever sizes the podcast holds, which
     * may itself be null.
     */
    private val podcastPhotoSizes: PhotoSizes?
        get() {
            return if (isPodcast()) podcast?.sizes
            else null
        }

    override fun toString(): String {
        return "$artist - $title"
    }

    /**
     * The test only looks for the substring, so a url with "index.m3u8" anywhere in it, query part
     * included, counts as HLS.
     */
    override fun isHls(): Boolean =
        url.contains("index.m3u8")

    data class Album(
        val id: Int = 0,
        val owner_id: Int = 0,
        val title: String? = null,
        val access_key: String? = null,
        var thumb: Thumb? = null
    ) : BaseModel, Parcelable {
        // thumb is built only when the "thumb" key holds an object.
        constructor(source: JSONObject) : this(
            source.optInt("id"),
            source.optInt("owner_id"),
            source.optString("title"),
            source.optString("access_key"),
            source.optJSONObject("thumb")?.let { Thumb(it) }
        )

        // All photo fields are non-null; the JSON constructor stores an empty string for any
        // missing size, and the parcel reader relies on that with its non-null assertions.
        data class Thumb(
            val width: Int = 0,
            val height: Int = 0,
            val photo_34: String,
            val photo_68: String,
            val photo_135: String,
            val photo_270: String,
            val photo_300: String,
            val photo_600: String,
            val photo_1200: String,
        ) : BaseModel, Parcelable {
            constructor(source: JSONObject) : this(
                source.optInt("width"),
                source.optInt("height"),
                source.optString("photo_34"),
                source.optString("photo_68"),
                source.optString("photo_135"),
                source.optString("photo_270"),
                source.optString("photo_300"),
                source.optString("photo_600"),
                source.optString("photo_1200"),
            )

            override fun describeContents() = 0

            // The order of these writes must match the reads in Creator.createFromParcel exactly,
            // since a Parcel has no field names.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(width)
                dest.writeInt(height)
                dest.writeString(photo_34)
                dest.writeString(photo_68)
                dest.writeString(photo_135)
                dest.writeString(photo_270)
                dest.writeString(photo_300)
                dest.writeString(photo_600)
                dest.writeString(photo_1200)
            }

            class Creator : Parcelable.Creator<Thumb> {
                override fun createFromParcel(parcel: Parcel): Thumb {
                    return Thumb(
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
                }

                override fun newArray(size: Int) = arrayOfNulls<Thumb>(size)
            }

            companion object {
                @JvmField
                val CREATOR = Creator()
            }
        }

        override fun describeContents() = 0

        // The four plain fields go first, then a presence flag and the thumb, in the same order
        // that Album.Creator reads them back.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeInt(owner_id)
            dest.writeString(title)
            dest.writeString(access_key)
            if (thumb == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // thumb is a var, so Kotlin cannot smart-cast it after the null check, and the
                // assertion is needed here.
                thumb!!.writeToParcel(dest, flags)
            }
        }

        class Creator : Parcelable.Creator<Album> {
            /**
             * Reading the flag int first decides whether the next bytes belong to a Thumb; a 0
             * leaves the parcel position right after the flag.
             */
            override fun createFromParcel(parcel: Parcel): Album {
                return Album(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Thumb.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Album>(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    data class ChartInfo(
        val position: Int,
        val state: Int
    ) : BaseModel, Parcelable {
        constructor(source: JSONObject) : this(
            source.optInt("position"),
            source.optInt("state")
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(position)
            dest.writeInt(state)
        }

        class Creator : Parcelable.Creator<ChartInfo> {
            override fun createFromParcel(parcel: Parcel): ChartInfo {
                return ChartInfo(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ChartInfo>(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, which Creator below depends on; adding a field
     * means changing both places at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(audioId)
        dest.writeInt(ownerId)
        dest.writeString(artist)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(duration)
        dest.writeString(url)
        dest.writeInt(lyricsId)
        dest.writeInt(genre)
        dest.writeString(accessKey)
        dest.writeString(trackCode)
        dest.writeLong(date)
        // The size goes before the items so the reader knows how many Artist records to read from
        // the shared parcel.
        dest.writeInt(mainArtists.size)
        mainArtists.forEach { it.writeToParcel(dest, flags) }
        if (album == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // album and chartInfo are vals, so the null check smart-casts them; podcast is a var,
            // which is why it needs the assertion below.
            album.writeToParcel(dest, flags)
        }
        if (chartInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chartInfo.writeToParcel(dest, flags)
        }
        if (podcast == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            podcast!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isExplicit) 1 else 0)
        dest.writeInt(if (isLicensed) 1 else 0)
        dest.writeInt(albumPartNumber)
        dest.writeInt(friend_id)
        dest.writeInt(playlist_id)
        dest.writeInt(podcast_owner_id)
        // cache_key is written last and restored as is, because Creator goes through the primary
        // constructor, which does not rebuild the key.
        dest.writeString(cache_key)
    }

    class Creator : Parcelable.Creator<Audio> {
        override fun createFromParcel(parcel: Parcel): Audio {
            // The values are positional and follow writeToParcel one for one. The non-null
            // assertions on subtitle, url and trackCode hold because those non-null fields were
            // written as real strings.
            return Audio(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt().let { size ->
                    ArrayList<Artist>(size).apply {
                        // Each createFromParcel call reads one Artist from the current parcel
                        // position, so the list comes back in the order it was written.
                        val creator = Artist.CREATOR
                        repeat(size) {
                            add(creator.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else Album.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ChartInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Podcast.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        /**
         * Parcelable arrays are sized by the caller and start with null slots for createFromParcel
         * to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<Audio>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        /**
         * A null array gives an empty list. getJSONObject throws JSONException when an element is
         * not an object, and that failure aborts the whole Audio construction.
         */
        private fun parseArtists(array: JSONArray?): List<Artist> {
            if (array == null) return emptyList()
            val list = ArrayList<Artist>(array.length())
            for (i in 0 until array.length()) {
                list.add(Artist(array.getJSONObject(i)))
            }
            return list
        }
    }
}
