/*
 * Holds metadata for one track and passes it between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must use the same field order. buildAlbumUrl derives
 * artwork URLs of other sizes from artworkUrl100, using the size constants in the companion.
 */
package ru.torsalia.garraro.data.db.entity

import android.os.Parcel
import android.os.Parcelable

data class ItunesTrackInfo(
    var tag: String = "",
    var wrapperType: String? = null,
    var trackName: String? = null,
    var artistName: String? = null,
    var country: String? = null,
    var primaryGenreName: String? = null,
    var artworkUrl100: String? = null,
    var trackNumber: Int = 0
) : Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in exactly
     * this order, so any added or reordered field must change both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeString(wrapperType)
        dest.writeString(trackName)
        dest.writeString(artistName)
        dest.writeString(country)
        dest.writeString(primaryGenreName)
        dest.writeString(artworkUrl100)
        dest.writeInt(trackNumber)
    }

    // Replaces the file name part of the artwork URL with the requested size
    fun buildAlbumUrl(size: String): String {
        return artworkUrl100?.let { u ->
            val delimiterIndex = u.lastIndexOf('/')
            // A slash at index 0, or no slash at all, gives NO_ALBUM. For example,
            // "a/b/100x100bb.jpg" with ALBUM_SIZE_SMALL has its last slash at 3 and becomes
            // "a/b/200x200-150.jpg".
            if (delimiterIndex > 0) {
                u.substring(0, delimiterIndex + 1) + size + ".jpg"
            } else NO_ALBUM
        } ?: NO_ALBUM
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val ALBUM_SIZE_MAX = "10000x10000-999"
        const val ALBUM_SIZE_MEDIUM = "1000x1000-999"
        const val ALBUM_SIZE_SMALL = "200x200-150"
        const val NO_ALBUM = "no_img"

        @JvmField
        val CREATOR: Parcelable.Creator<ItunesTrackInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ItunesTrackInfo> {
        override fun createFromParcel(parcel: Parcel): ItunesTrackInfo {
            return ItunesTrackInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ItunesTrackInfo?> {
            return arrayOfNulls(size)
        }
    }
}
