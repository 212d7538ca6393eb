/*
 * Holds one radio station parsed from a JSON object and presents it as a playable item through
 * BaseSong. The JSON constructor takes the id from "stationuuid" and lowercases "countrycode".
 * org.json's optString gives empty strings, not null, for missing keys, so JSON-built stations
 * have no null strings. Playback reads url_resolved through source(). The Parcelable methods move
 * eleven strings, then votes, the hls flag and bitrate, in one fixed order.
 */
package ru.torsalia.garraro.api.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class RadioStation(
    val id: String,
    val name: String? = null,
    val homepage: String? = null,
    val country: String? = null,
    val country_code: String? = null,
    val favicon: String? = null,
    val url: String? = null,
    val url_resolved: String? = null,
    val state: String? = null,
    val tags: String? = null,
    val language: String? = null,
    val votes: Int = 0,
    val hls: Boolean = false,
    val bitrate: Int = 0
) : BaseModel, BaseSong, Parcelable {
    /**
     * hls is true only when the JSON "hls" value is the integer 1. Missing "votes" or "bitrate"
     * becomes 0.
     */
    constructor(source: JSONObject) : this(
        source.optString("stationuuid"),
        source.optString("name"),
        source.optString("homepage"),
        source.optString("country"),
        source.optString("countrycode").lowercase(),
        source.optString("favicon"),
        source.optString("url"),
        source.optString("url_resolved"),
        source.optString("state"),
        source.optString("tags"),
        source.optString("language"),
        source.optInt("votes"),
        source.optInt("hls") == 1,
        source.optInt("bitrate")
    )

    /**
     * Derived from the string id's hashCode, so two distinct station ids can share the same
     * numeric id.
     */
    override fun id() = id.hashCode()

    /**
     * For example, id "abc" gives the key "station_abc".
     */
    override fun cacheKey() = "station_${id}"

    override fun duration() = 0
    override fun title() = name
    override fun subtitle() = state
    /**
     * For example, votes 12 and bitrate 128 give "★ 12 • 128 kb/s".
     */
    override fun owner() = "★ $votes • $bitrate kb/s"
    override fun createdDate() = 0L
    override fun cover() = favicon
    override fun coverMedium() = favicon
    override fun sourceType() = 1
    override fun isHls() = hls
    override fun availableCache() = false

    /**
     * Returns url_resolved, not url, so a station whose resolved URL is null has no playback
     * source here.
     */
    override fun source(): String? {
        return url_resolved
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RadioStation> {
        override fun createFromParcel(parcel: Parcel): RadioStation {
            // Reads values in writeToParcel's order. The first string is asserted non-null because
            // id is non-nullable.
            return RadioStation(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RadioStation?> = arrayOfNulls(size)
    }

    /**
     * Field order here must match createFromParcel exactly. hls is written as 1 or 0 because it is
     * read back as an int.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(homepage)
        parcel.writeString(country)
        parcel.writeString(country_code)
        parcel.writeString(favicon)
        parcel.writeString(url)
        parcel.writeString(url_resolved)
        parcel.writeString(state)
        parcel.writeString(tags)
        parcel.writeString(language)
        parcel.writeInt(votes)
        parcel.writeInt(if (hls) 1 else 0)
        parcel.writeInt(bitrate)
    }
}
