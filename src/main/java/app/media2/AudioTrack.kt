/*
 * Wraps one device audio entry (its ids, artist, title, album, file path, length and content URI)
 * so it can serve as an AudioItem and travel between Android components as a Parcelable. Most
 * AudioItem answers come straight from the constructor values. The creation date is read from the
 * file on disk, and the cover URI is built from the album id on first request and then kept.
 * Equality and hashing cover the seven constructor values.
 */
package app.media2

import android.content.ContentUris
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.media.AudioItem
import app.ui.dispatch.ParcelableCreator
import java.io.File

class AudioTrack(
    val id: Long,
    val artist: String,
    val title: String,
    val albumId: Long,
    val path: String?,
    val duration: Int,
    val contentUri: Uri,
) : AudioItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioTrack> = ParcelableCreator(6)
    }

    private var coverUrl: String? = null
    /**
     * Both id() and cacheKey() keep only the low 32 bits of the Long id, so 4294967297 becomes 1.
     */
    override fun id(): Int = id.toInt()
    override fun cacheKey(): String = id.toInt().toString()
    override fun availableCache(): Boolean = false
    override fun owner(): String = artist
    override fun title(): String = title
    override fun subtitle(): String = ""
    override fun duration(): Int = duration
    override fun sourceType(): Int = 0
    /**
     * Returns 0 when there is no path or the file is missing; otherwise it returns the file's
     * last-modified time in milliseconds.
     */
    override fun createdDate(): Long = if (path != null && File(path).exists()) File(path).lastModified() else 0
    override fun source(): String? = path
    /**
     * The size argument is ignored; for albumId 7 the cached result ends in /albumart/7.
     */
    override fun cover(size: Int): String? {
        if (coverUrl == null) {
            coverUrl = ContentUris.withAppendedId(
                    Uri.parse("content://media/external/audio/albumart"),
                    albumId).toString()
        }
        return coverUrl
    }

    override fun toString(): String {
        return "$artist - $title"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the seven values in constructor order, so whatever reads the parcel must take them in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(artist)
        dest.writeString(title)
        dest.writeLong(albumId)
        dest.writeString(path)
        dest.writeInt(duration)
        dest.writeParcelable(contentUri, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioTrack) return false

        if (id != other.id) return false
        if (artist != other.artist) return false
        if (title != other.title) return false
        if (albumId != other.albumId) return false
        if (path != other.path) return false
        if (duration != other.duration) return false
        if (contentUri != other.contentUri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + albumId.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + duration
        result = 31 * result + contentUri.hashCode()
        return result
    }
}
