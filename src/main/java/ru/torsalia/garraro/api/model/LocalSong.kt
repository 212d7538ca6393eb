/*
 * Describes a song stored on the device as a BaseSong that can travel in a Parcel. CREATOR reads
 * the six constructor fields back in the order writeToParcel writes them. The album-art URI is
 * built on the first cover() call and cached. Equality and hashing use only the constructor
 * fields.
 */
package ru.torsalia.garraro.api.model

import android.content.ContentUris
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import java.io.File

data class LocalSong(
    val id: Long,
    val artist: String,
    val title: String,
    val albumId: Long,
    val path: String? = null,
    val durationMills: Int
) : BaseSong, Parcelable {

    /**
     * Cache for cover(). It is not part of equals, hashCode or the parcel, so a copy read back
     * from a Parcel rebuilds it on first call.
     */
    private var art: String? = null

    override fun availableCache() = false
    /**
     * Uses id() rather than the Long field, so the key is the Int-truncated id; for example, id
     * 4294967297 gives the key "1".
     */
    override fun cacheKey() = id().toString()
    override fun coverMedium() = cover()

    /**
     * Returns the file's last-modified time in milliseconds, or 0 when path is null or no file
     * exists there.
     */
    override fun createdDate(): Long {
        var date: Long = 0

        path?.let {
            val file = File(path)
            if (file.exists())
                date = file.lastModified()
        }

        return date
    }

    /**
     * Integer division truncates, so 215999 ms gives 215 seconds.
     */
    override fun duration() = durationMills.div(1000)
    override fun cover(): String {
        if (art == null)
            art = ContentUris.withAppendedId(
                Uri.parse("content://media/external/audio/albumart"),
                albumId
            ).toString()
        return art!!
    }
    override fun id() = id.toInt()
    override fun isHls() = false
    override fun owner() = artist
    override fun source() = path
    override fun sourceType() = 0
    override fun subtitle() = ""
    override fun title() = title
    override fun toString() = "$artist - $title"

    /**
     * Field order here must match the reads in CREATOR.createFromParcel; changing one without the
     * other misreads every field after that point.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeLong(id)
        out.writeString(artist)
        out.writeString(title)
        out.writeLong(albumId)
        out.writeString(path)
        out.writeInt(durationMills)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalSong) return false

        if (id != other.id) return false
        if (artist != other.artist) return false
        if (title != other.title) return false
        if (albumId != other.albumId) return false
        if (path != other.path) return false
        if (durationMills != other.durationMills) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + albumId.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + durationMills
        return result
    }

    companion object CREATOR : Parcelable.Creator<LocalSong> {
        /**
         * artist and title are asserted non-null, so a parcel holding null in either position
         * throws, while path stays nullable.
         */
        override fun createFromParcel(parcel: Parcel): LocalSong {
            return LocalSong(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LocalSong?> {
            return arrayOfNulls(size)
        }
    }
}
