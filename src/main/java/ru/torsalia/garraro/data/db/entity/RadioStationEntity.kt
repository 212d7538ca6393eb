/*
 * Stores a radio station as a Room row in the radio_stations table and presents it through
 * AudioItem, so the player reads title, subtitle, cover and stream URL from the same object. The
 * from factory copies a RadioStation model but never sets isFavorite, so fresh copies are not
 * favorites. writeToParcel and CREATOR must read and write the fields in the same order, or values
 * land in the wrong properties.
 */
package ru.torsalia.garraro.data.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import audio.AudioItem
import app.radio.RadioStation

@Entity(tableName = "radio_stations")
data class RadioStationEntity(
    @PrimaryKey val id: String,
    val name: String? = null,
    val homepage: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val favicon: String? = null,
    val urlResolved: String? = null,
    val state: String? = null,
    val tags: String? = null,
    val votes: Int = 0,
    val hls: Boolean = false,
    val bitrate: Int = 0,
    val isFavorite: Boolean = false
) : AudioItem, Parcelable {

    /**
     * Derives the integer id from the string key's hashCode, so the same station id always yields
     * the same number.
     */
    override fun id(): Int = id.hashCode()
    override fun title(): String? = name
    override fun subtitle(): String? = state
    /**
     * Builds a votes and bitrate label, for example votes 120 and bitrate 128 give "★ 120 • 128
     * kb/s".
     */
    override fun owner(): String = "★ $votes • $bitrate kb/s"
    /**
     * The requested size is ignored, so every size returns the same favicon URL, or null if there
     * is none.
     */
    override fun cover(size: Int): String? = favicon
    /**
     * Stations report no length or creation date, so both are fixed at 0.
     */
    override fun duration(): Int = 0
    override fun createdDate(): Long = 0
    override fun availableCache(): Boolean = false
    override fun sourceType(): Int = 1
    override fun source(): String? = urlResolved
    /**
     * Prefixes the key so station entries stay apart from other keys; id "abc" gives
     * "station_abc".
     */
    override fun cacheKey(): String? = "station_$id"

    override fun isHls(): Boolean = hls

    /**
     * Case-insensitive substring test on the name; a null name never matches.
     */
    fun matches(query: String): Boolean {
        return name?.contains(query, ignoreCase = true) == true
    }

    companion object {
        /**
         * Copies every field except isFavorite, which keeps its default of false.
         */
        fun from(model: RadioStation) = RadioStationEntity(
            id = model.id,
            name = model.name,
            homepage = model.homepage,
            country = model.country,
            countryCode = model.countryCode,
            favicon = model.favicon,
            urlResolved = model.urlResolved,
            state = model.state,
            tags = model.tags,
            votes = model.votes,
            hls = model.hls,
            bitrate = model.bitrate
        )

        /**
         * JvmField makes CREATOR a plain static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RadioStationEntity> {
            // Reads in exactly the order writeToParcel writes; id is asserted non-null, and
            // booleans come back from ints where any nonzero value means true.
            override fun createFromParcel(parcel: Parcel): RadioStationEntity {
                return RadioStationEntity(
                    id = parcel.readString()!!,
                    name = parcel.readString(),
                    homepage = parcel.readString(),
                    country = parcel.readString(),
                    countryCode = parcel.readString(),
                    favicon = parcel.readString(),
                    urlResolved = parcel.readString(),
                    state = parcel.readString(),
                    tags = parcel.readString(),
                    votes = parcel.readInt(),
                    hls = parcel.readInt() != 0,
                    bitrate = parcel.readInt(),
                    isFavorite = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RadioStationEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Booleans are written as 1 or 0 ints; the field order here must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(homepage)
        dest.writeString(country)
        dest.writeString(countryCode)
        dest.writeString(favicon)
        dest.writeString(urlResolved)
        dest.writeString(state)
        dest.writeString(tags)
        dest.writeInt(votes)
        dest.writeInt(if (hls) 1 else 0)
        dest.writeInt(bitrate)
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
