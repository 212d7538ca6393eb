/*
 * Holds one VK community and converts it to and from two forms: a JSON object through the
 * secondary constructor, and a Parcel through writeToParcel and CREATOR. The parcel carries no
 * field names, so both ends rely on one fixed order of four ints and six strings.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * A VK community (group, public page or event) as groups.get / groups.getById return it.
 */
data class Community(
    val id: Int = 0,
    val name: String = "",
    val screenName: String = "",
    val deactivated: String = "",
    val type: Int = TYPE_GROUP,
    val photo50: String = "",
    val photo100: String = "",
    val photo200: String = "",
    val membersCount: Int = 0,
    val isClosed: Int = 0
) : BaseModel, Parcelable {
    /**
     * optString gives "" for an absent key; an unknown type counts as a group.
     */
    constructor(source: JSONObject) : this(
        id = source.optInt("id"),
        name = source.optString("name"),
        screenName = source.optString("screen_name"),
        deactivated = source.optString("deactivated"),
        type = typeOf(source.optString("type")),
        photo50 = source.optString("photo_50"),
        photo100 = source.optString("photo_100"),
        photo200 = source.optString("photo_200"),
        membersCount = source.optInt("members_count"),
        isClosed = source.optInt("is_closed")
    )

    /**
     * Only the name is printed, so two communities with the same name print alike and an unnamed
     * one prints as an empty string.
     */
    override fun toString(): String = name

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every string property is non-null, so the readString()!! calls succeed on parcels
        // written here.
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(screenName)
        dest.writeString(deactivated)
        dest.writeInt(type)
        dest.writeString(photo50)
        dest.writeString(photo100)
        dest.writeString(photo200)
        dest.writeInt(membersCount)
        dest.writeInt(isClosed)
    }

    companion object {
        /** The same values as CommunityEntity.Type. */
        const val TYPE_GROUP = 0
        const val TYPE_PAGE = 1
        const val TYPE_EVENT = 2

        /**
         * Matching is exact and case-sensitive: "page" gives 1, "event" gives 2, and "group",
         * "Page" or "" give 0.
         */
        @JvmStatic
        fun typeOf(type: String): Int = when (type) {
            "page" -> TYPE_PAGE
            "event" -> TYPE_EVENT
            else -> TYPE_GROUP
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Community> = object : Parcelable.Creator<Community> {
            // Arguments are positional, in the primary constructor's order.
            override fun createFromParcel(source: Parcel): Community = Community(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<Community?> = arrayOfNulls(size)
        }
    }
}
