/*
 * Carries podcast details as a Parcelable. fromModel builds it from the API Podcast model, and
 * parcel write and read order must match.
 */
package ru.torsalia.garraro.data.db.entity

import android.os.Parcel
import android.os.Parcelable

import ru.torsalia.garraro.api.vk.model.Podcast

data class PodcastEntity(
    val cover: String = "",
    val plays: Int = 0,
    val isFavorite: Boolean = false,
    val description: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cover)
        dest.writeInt(plays)
        // The Boolean travels as an Int of 1 or 0, and createFromParcel decodes it with != 0.
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PodcastEntity> = Creator()

        fun fromModel(model: Podcast) = PodcastEntity(
            cover = model.sizes?.firstOrNull()?.src ?: "",
            plays = model.plays,
            isFavorite = model.isFavorite,
            description = model.description
        )
    }

    class Creator : Parcelable.Creator<PodcastEntity> {
        override fun createFromParcel(parcel: Parcel): PodcastEntity {
            return PodcastEntity(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PodcastEntity?> {
            return arrayOfNulls(size)
        }
    }
}
