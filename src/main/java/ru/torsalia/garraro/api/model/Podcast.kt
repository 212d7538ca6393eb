/*
 * Holds a podcast's optional cover sizes, play count, favorite flag and description, built either
 * from a JSON object or from a Parcel. The JSON constructor treats the favorite as true only when
 * "is_favorite" is the integer 1, so a missing field gives false. writeToParcel and
 * createFromParcel use the same field order, so both must change together.
 */
package ru.torsalia.garraro.api.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class Podcast(
    val sizes: PhotoSizes? = null,
    val plays: Int = 0,
    val is_favorite: Boolean = false,
    val description: String
) : BaseModel, Parcelable {
    /**
     * A "cover" object present makes its "sizes" array expected; without the object, sizes
     * stays null.
     */
    constructor(source: JSONObject) : this(
        run {
            if (source.optJSONObject("cover") != null) {
                val coverObject = source.optJSONObject("cover")
                val coverSize = coverObject.optJSONArray("sizes")
                PhotoSizes(coverSize)
            } else {
                null
            }
        },
        source.optInt("plays"),
        source.optInt("is_favorite") == 1,
        source.optString("description")
    )

    companion object CREATOR : Parcelable.Creator<Podcast> {
        override fun createFromParcel(parcel: Parcel): Podcast {
            // Reads the presence flag first; 0 means no PhotoSizes data follows and sizes stays
            // null.
            return Podcast(
                if (parcel.readInt() == 0) null else PhotoSizes.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Podcast?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The 0/1 marker tells createFromParcel whether a PhotoSizes block follows before plays.
        if (sizes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sizes.writeToParcel(parcel, p1)
        }
        parcel.writeInt(plays)
        parcel.writeInt(if (is_favorite) 1 else 0)
        parcel.writeString(description)
    }
}
