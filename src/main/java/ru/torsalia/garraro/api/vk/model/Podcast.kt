/*
 * Holds a podcast's cover sizes, play count, favorite flag and description, built either from a
 * JSON object or from a Parcel. writeToParcel and CREATOR must agree on one field order: a
 * presence flag and optional PhotoSizes data first, then plays, the favorite flag as an int, and
 * finally the description.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class Podcast(
    val sizes: PhotoSizes?,
    val plays: Int,
    val isFavorite: Boolean,
    val description: String
) : BaseModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Podcast> = object : Parcelable.Creator<Podcast> {
            override fun createFromParcel(parcel: Parcel): Podcast {
                // A zero flag means no PhotoSizes bytes were written, so reading continues
                // straight to plays.
                val sizes: PhotoSizes? = if (parcel.readInt() == 0) {
                    null
                } else {
                    PhotoSizes.CREATOR.createFromParcel(parcel)
                }
                // Arguments are read in the exact order writeToParcel wrote them; swapping two
                // reads would put the wrong values into the wrong fields.
                return Podcast(
                    sizes,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Podcast?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A missing cover or sizes array gives null sizes; is_favorite is true only when it equals 1,
     * so 2 or an absent key gives false.
     */
    constructor(source: JSONObject) : this(
        source.optJSONObject("cover")?.optJSONArray("sizes")?.let { PhotoSizes(it) },
        source.optInt("plays"),
        source.optInt("is_favorite") == 1,
        source.optString("description")
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val sizes = this.sizes
        // A leading flag tells the reader whether sizes follow
        if (sizes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sizes.writeToParcel(parcel, flags)
        }
        parcel.writeInt(plays)
        // The Boolean is stored as 1 or 0 and read back as nonzero.
        parcel.writeInt(if (isFavorite) {
            1
        } else {
            0
        })
        parcel.writeString(description)
    }

}
