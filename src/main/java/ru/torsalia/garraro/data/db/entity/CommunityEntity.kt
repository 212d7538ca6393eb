/*
 * Carries a community's id, names, deactivation string, type code, photo and member count as a
 * Parcelable value. The value is filled from the API Community model by from, which takes photo200
 * as the photo. writeToParcel and Creator use the same field order, and matches provides text
 * search.
 */
package ru.torsalia.garraro.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import ru.torsalia.garraro.api.vk.model.Community

data class CommunityEntity constructor(
	val id: Int = 0,
	val name: String,
	val screenName: String,
	val deactivated: String,
	val type: Int = 0,
	val photo: String,
	val membersCount: Int = 0
) : Parcelable {
	/**
	 * Codes for the type field, so the default of 0 equals GROUP.
	 */
	object Type {
		const val GROUP = 0
		const val PAGE = 1
		const val EVENT = 2
	}

	/**
	 * Joins screenName and name with a space and searches that text ignoring case. For example,
	 * the query "rock b" matches screenName "rock" with name "band".
	 */
	fun matches(query: String) =
		"$screenName $name".contains(query, ignoreCase = true)

	override fun toString() = name

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(name)
		parcel.writeString(screenName)
		parcel.writeString(deactivated)
		parcel.writeInt(type)
		parcel.writeString(photo)
		parcel.writeInt(membersCount)
	}

	class Creator : Parcelable.Creator<CommunityEntity> {
		/**
		 * Reads in the order int, three strings, int, string, int, which is exactly what
		 * writeToParcel writes.
		 */
		override fun createFromParcel(source: Parcel) = CommunityEntity(
			source.readInt(),
			source.readString()!!,
			source.readString()!!,
			source.readString()!!,
			source.readInt(),
			source.readString()!!,
			source.readInt()
		)

		override fun newArray(size: Int) = arrayOfNulls<CommunityEntity>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CommunityEntity> = Creator()

		fun from(community: Community) = CommunityEntity(
			community.id,
			community.name,
			community.screenName,
			community.deactivated,
			community.type,
			community.photo200,
			community.membersCount
		)
	}
}
