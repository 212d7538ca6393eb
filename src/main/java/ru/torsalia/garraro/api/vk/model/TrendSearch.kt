/*
 * Wraps one trending search name, read from the JSON name key and parcelled as a single string.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class TrendSearch(val name: String) : BaseModel, Parcelable {

    constructor(source: JSONObject) : this(source.optString("name"))

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<TrendSearch> {

        override fun createFromParcel(parcel: Parcel): TrendSearch {
            // A null string here throws NullPointerException instead of creating a TrendSearch
            // with a null name.
            return TrendSearch(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TrendSearch?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrendSearch> = Creator()
    }
}
