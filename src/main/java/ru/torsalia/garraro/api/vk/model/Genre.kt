/*
 * Holds a genre id and name built from JSON or a Parcel, where writeToParcel and CREATOR share one
 * field order.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class Genre(val id: Int, val name: String) : BaseModel, Parcelable {

	constructor(source: JSONObject) : this(
			source.optInt("id"),
			source.optString("name")
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeString(name)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Genre> {
			// Reads id then name, matching writeToParcel; the !! throws if the name string is
			// absent.
			override fun createFromParcel(source: Parcel): Genre =
					Genre(source.readInt(), source.readString()!!)

			override fun newArray(size: Int): Array<Genre?> = arrayOfNulls(size)
		}
	}
}
