/*
 * Models one internet radio station built from a JSON object, and lets it pass wherever a playable
 * song is expected through the BaseSong and BaseModel methods. Its JSON constructor maps
 * snake-case and renamed keys onto the fields. writeToParcel and CREATOR move the same fourteen
 * fields through a Parcel, and both must keep one field order.
 */
package ru.torsalia.garraro.api.vk.model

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
     * Missing numeric keys become 0. The country code is lowercased. hls is true only when the
     * integer is exactly 1, so 0, 2 or a missing key give false.
     */
    constructor(source: JSONObject) : this(
        source.optString("stationuuid"), source.optString("name"), source.optString("homepage"),
        source.optString("country"), source.optString("countrycode").lowercase(),
        source.optString("favicon"), source.optString("url"), source.optString("url_resolved"),
        source.optString("state"), source.optString("tags"), source.optString("language"),
        source.optInt("votes"), source.optInt("hls") == 1, source.optInt("bitrate")
    )

    override fun cacheKey(): String = "station_$id"

    override fun availableCache(): Boolean = false

    override fun cover(): String? = favicon

    override fun createdDate(): Long = 0L

    override fun coverMedium(): String? = favicon

    override fun duration(): Int = 0

    /**
     * String.hashCode folds the station id into an Int, so two different ids can map to the same
     * value.
     */
    override fun id(): Int = id.hashCode()

    override fun isHls(): Boolean = hls

    /**
     * Shows votes and bitrate instead of an artist, for example votes 12 and bitrate 128 give "★
     * 12 • 128 kb/s".
     */
    override fun owner(): String? = "\u2605 $votes \u2022 $bitrate kb/s"

    /**
     * Playback uses url_resolved, not url.
     */
    override fun source(): String? = url_resolved

    override fun sourceType(): Int = 1

    override fun subtitle(): String? = state

    override fun title(): String? = name

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the wire format: createFromParcel reads them positionally, so
     * any reorder or new field must change both. hls travels as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(homepage)
        out.writeString(country)
        out.writeString(country_code)
        out.writeString(favicon)
        out.writeString(url)
        out.writeString(url_resolved)
        out.writeString(state)
        out.writeString(tags)
        out.writeString(language)
        out.writeInt(votes)
        out.writeInt(if (hls) 1 else 0)
        out.writeInt(bitrate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadioStation> = object : Parcelable.Creator<RadioStation> {
            override fun createFromParcel(parcel: Parcel): RadioStation {
                // Arguments follow writeToParcel order. The id is read with !! because it is
                // always written from a non-null String.
                return RadioStation(
                    parcel.readString()!!, parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readInt() != 0, parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RadioStation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
