/*
 * Holds the size variants of one photo, each parsed from a JSON object, and looks them up by a
 * one-character type code. The JSONArray constructor builds one PhotoSize per element in array
 * order. of() returns the first entry whose type matches, and large, medium and small are
 * shortcuts for the X, M and S codes. PhotoSize parcels all four of its fields, while the list
 * writes only an int, which CREATOR reads back before returning an empty list.
 */
package ru.torsalia.garraro.api.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

class PhotoSizes() : ArrayList<PhotoSizes.PhotoSize>(), Parcelable {

    constructor(array: JSONArray) : this() {
        for (i in 0 until array.length()) {
            add(PhotoSize(array.optJSONObject(i)))
        }
    }

    fun large(): PhotoSize? {
        return of(PhotoSize.X)
    }

    fun medium(): PhotoSize? {
        return of(PhotoSize.M)
    }

    /**
     * Linear scan in list order: with duplicate types the earliest entry wins, and null means no
     * entry has that code.
     */
    fun of(type: Char): PhotoSize? {
        for (size in this) {
            if (size.type == type) return size
        }

        return null
    }

    fun small(): PhotoSize? {
        return of(PhotoSize.S)
    }

    // Only a marker is parcelled; the sizes themselves are not written
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class PhotoSize(
        val src: String,
        val width: Int,
        val height: Int,
        val type: Char
    ) : Parcelable {

        /**
         * Takes the first character of type, so an empty or missing type throws on indexing; src
         * falls back to url when no src key exists.
         */
        constructor(source: JSONObject) : this(
            src = getSrc(source),
            width = source.optInt("width"),
            height = source.optInt("height"),
            type = source.optString("type")[0]
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PhotoSize) return false

            if (src != other.src) return false
            if (width != other.width) return false
            if (height != other.height) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = src.hashCode()
            result = 31 * result + width
            result = 31 * result + height
            result = 31 * result + type.code
            return result
        }

        override fun toString(): String {
            return src
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(src)
            out.writeInt(width)
            out.writeInt(height)
            // The char is stored as its integer code and restored with toChar() in
            // createFromParcel, and the four writes follow the same order as the reads there.
            out.writeInt(type.toInt())
        }

        companion object CREATOR : Parcelable.Creator<PhotoSize> {
            const val X = 'x'
            const val M = 'm'
            const val S = 's'
            const val O = 'o'
            const val P = 'p'
            const val Q = 'q'
            const val W = 'w'
            const val YY = 'y'
            const val Z = 'z'

            override fun createFromParcel(parcel: Parcel): PhotoSize {
                return PhotoSize(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt().toChar()
                )
            }

            override fun newArray(size: Int): Array<PhotoSize?> {
                return arrayOfNulls(size)
            }

            private fun getSrc(source: JSONObject): String {
                // Prefers src whenever that key exists, even if url is also present; with neither
                // key, optString yields an empty string.
                return if (source.has("src")) source.optString("src") else source.optString("url")
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PhotoSizes> {
        override fun createFromParcel(parcel: Parcel): PhotoSizes {
            // Consumes the marker int so the parcel position stays aligned for whatever is read
            // after this object.
            parcel.readInt()
            return PhotoSizes()
        }

        override fun newArray(size: Int): Array<PhotoSizes?> {
            return arrayOfNulls(size)
        }
    }
}
