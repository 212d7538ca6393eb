/*
 * Keeps the sized variants of one image and looks up a variant by its one-letter type code. The
 * JSONArray constructor builds one PhotoSize per array element, and each takes its address from
 * src or, failing that, from url. small, medium and large are shortcuts to of, which returns the
 * first entry whose type matches. PhotoSize writes its char type to a Parcel as an integer code
 * and reads it back the same way.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject

class PhotoSizes(): ArrayList<PhotoSizes.PhotoSize>(), Parcelable {

    /**
     * Elements are added in array order, so when several share a type, of returns the earliest
     * one.
     */
    constructor(array: JSONArray): this() {
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            this.add(PhotoSize(obj))
        }
    }
    data class PhotoSize(
        val src: String,
        val width: Int,
        val height: Int,
        val type: Char
    ): Parcelable {
        constructor(source: JSONObject): this(
            src = getSrc(source),
            width = source.optInt("width"),
            height = source.optInt("height"),
            type = source.optString("type").get(0)
        )

        companion object {
            const val S = 's'
            const val M = 'm'
            const val X = 'x'

            const val YY = 'y'
            const val Z = 'z'
            const val W = 'w'
            const val O = 'o'
            const val P = 'p'
            const val Q = 'q'

            private fun getSrc(source: JSONObject): String {
                // has() alone picks the key, so an object with src present but empty gives the
                // empty string and url is not consulted.
                return if (source.has("src")) {
                    source.optString("src")
                } else {
                    source.optString("url")
                }
            }
            @JvmField
            val CREATOR = object : Parcelable.Creator<PhotoSize> {
                override fun createFromParcel(source: Parcel) = PhotoSize(
                    src = source.readString()!!,
                    width = source.readInt(),
                    height = source.readInt(),
                    type = source.readInt().toChar(),
                )
                override fun newArray(size: Int) = arrayOfNulls<PhotoSize>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(src)
            writeInt(width)
            writeInt(height)
            // The char is stored as its UTF-16 code in an int, which matches readInt().toChar() in
            // CREATOR.
            writeInt(type.code)
        }
    }

    fun small(): PhotoSize? = of(PhotoSize.S)
    fun medium(): PhotoSize? = of(PhotoSize.M)
    fun large(): PhotoSize? = of(PhotoSize.X)

    /**
     * This is a linear scan that returns null when no entry has the code. For example, of('z') on
     * a list holding only 's' and 'm' gives null.
     */
    fun of(c: Char): PhotoSize? {
        for (size in this)
            if (size.type == c) return size
        return null
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoSizes> {
            override fun createFromParcel(source: Parcel): PhotoSizes {
                source.readInt()
                return PhotoSizes()
            }
            override fun newArray(size: Int) = arrayOfNulls<PhotoSizes>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }
}
