/*
 * Holds an artist's id, domain and name, built either from a JSON object or from a Parcel, and
 * converts to text as just the name.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class Artist(val id: String, val domain: String, val name: String) :
    BaseModel,
    Parcelable {
    /**
     * Missing keys do not throw here, because optString supplies its default value instead.
     */
    constructor(source: JSONObject) : this(
        source.optString("id"),
        source.optString("domain"),
        source.optString("name")
    )

    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int = 0
    /**
     * Fields go out as id, domain, name, and createFromParcel reads them back in exactly that
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.domain)
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Artist> = object : Parcelable.Creator<Artist> {
            // Each !! throws if the Parcel yields a null string.
            override fun createFromParcel(source: Parcel): Artist =
                Artist(source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<out Artist?> = arrayOfNulls(size)
        }
    }
}
