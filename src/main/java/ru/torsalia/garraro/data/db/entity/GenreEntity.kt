/*
 * Holds a genre id and name as a Parcelable value built from the API Genre model. writeToParcel
 * writes the id then the name, and Creator reads them back in that order.
 */
package ru.torsalia.garraro.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import ru.torsalia.garraro.api.vk.model.Genre

data class GenreEntity(
	val id: Int = 0,
	val name: String = ""
) : Parcelable {

	override fun toString() = name

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<GenreEntity> {
		/**
		 * A null name in the parcel throws at the non-null assertion.
		 */
		override fun createFromParcel(source: Parcel) = GenreEntity(
			source.readInt(),
			source.readString()!!
		)

		override fun newArray(size: Int) = arrayOfNulls<GenreEntity>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GenreEntity> = Creator()

		fun fromModel(model: Genre) = GenreEntity(
			model.id,
			model.name
		)
	}
}
