/*
 * Holds an artist's name, domain and id as a Parcelable value, built from the API Artist model by
 * fromModel. writeToParcel writes the fields in the order name, domain, id, and Creator reads them
 * back in that order.
 */
package ru.torsalia.garraro.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import ru.torsalia.garraro.api.vk.model.Artist

data class ArtistEntity(
    val name: String,
    val domain: String,
    val id: String
) : Parcelable {
    override fun toString() = name

    companion object {
        fun fromModel(model: Artist) =
            ArtistEntity(model.name, model.domain, model.id)

        @JvmField
        val CREATOR: Parcelable.Creator<ArtistEntity> = Creator()
    }

    class Creator : Parcelable.Creator<ArtistEntity> {
        /**
         * The read order must mirror writeToParcel. A null string read here throws at the non-null
         * assertion.
         */
        override fun createFromParcel(source: Parcel) = ArtistEntity(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ArtistEntity>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(domain)
        dest.writeString(id)
    }
}
