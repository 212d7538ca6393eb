/*
 * Holds one radio station record and passes it between Android components as a Parcelable. A
 * record is built either from a JSON object, read with optString and optInt, or from a Parcel
 * through CREATOR. writeToParcel and createFromParcel must keep the same field order: eleven
 * strings, then votes, the hls flag as an int, then bitrate. equals, hashCode and toString all
 * cover the same fourteen constructor fields. countryCode and urlResolved only re-expose two
 * snake_case fields under camelCase names.
 */
package app.radio

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import java.util.Locale

class RadioStation(
    val id: String,
    val name: String?,
    val homepage: String?,
    val country: String?,
    val country_code: String?,
    val favicon: String?,
    val url: String?,
    val url_resolved: String?,
    val state: String?,
    val tags: String?,
    val language: String?,
    val votes: Int,
    val hls: Boolean,
    val bitrate: Int
) : Parcelable {

    /**
     * A missing JSON key gives an empty string from optString and 0 from optInt. The country code
     * is lowercased with Locale.ROOT so the result does not depend on the device locale. hls is
     * true only when the value is exactly 1, so 0 or 2 both give false.
     */
    constructor(json: JSONObject) : this(
        json.optString("stationuuid"),
        json.optString("name"),
        json.optString("homepage"),
        json.optString("country"),
        json.optString("countrycode").lowercase(Locale.ROOT),
        json.optString("favicon"),
        json.optString("url"),
        json.optString("url_resolved"),
        json.optString("state"),
        json.optString("tags"),
        json.optString("language"),
        json.optInt("votes"),
        json.optInt("hls") == 1,
        json.optInt("bitrate")
    )

    /**
     * The write order here is the read order in CREATOR.createFromParcel. Adding, removing or
     * reordering a field in only one of the two shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(homepage)
        dest.writeString(country)
        dest.writeString(country_code)
        dest.writeString(favicon)
        dest.writeString(url)
        dest.writeString(url_resolved)
        dest.writeString(state)
        dest.writeString(tags)
        dest.writeString(language)
        dest.writeInt(votes)
        // Booleans are stored as 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (hls) 1 else 0)
        dest.writeInt(bitrate)
    }

    /** The country code under the name the database entity reads. */
    val countryCode: String?
        get() = country_code

    /** The resolved stream URL under the name the database entity reads. */
    val urlResolved: String?
        get() = url_resolved

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two stations are equal only when every field matches. Nullable strings compare by value, and
     * null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadioStation) return false
        return id == other.id &&
                name == other.name &&
                homepage == other.homepage &&
                country == other.country &&
                country_code == other.country_code &&
                favicon == other.favicon &&
                url == other.url &&
                url_resolved == other.url_resolved &&
                state == other.state &&
                tags == other.tags &&
                language == other.language &&
                votes == other.votes &&
                hls == other.hls &&
                bitrate == other.bitrate
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals, so equal stations get equal
     * hashes. A null field contributes 0, and hls uses Boolean.hashCode.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (homepage?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (country_code?.hashCode() ?: 0)
        result = 31 * result + (favicon?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (url_resolved?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + votes
        result = 31 * result + hls.hashCode()
        result = 31 * result + bitrate
        return result
    }

    /**
     * Prints the constructor's property names, including the snake_case ones, rather than the
     * camelCase accessors.
     */
    override fun toString(): String {
        return "RadioStation(id=$id, name=$name, homepage=$homepage, country=$country, " +
                "country_code=$country_code, favicon=$favicon, url=$url, url_resolved=$url_resolved, " +
                "state=$state, tags=$tags, language=$language, votes=$votes, hls=$hls, bitrate=$bitrate)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RadioStation> = object : Parcelable.Creator<RadioStation> {
            override fun createFromParcel(parcel: Parcel): RadioStation {
                // Reads the values back in writeToParcel order. The id is asserted non-null
                // because the non-null id property is always written first.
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

            // Allocates an empty array of the requested size for Parcel's array reading.
            override fun newArray(size: Int): Array<RadioStation?> {
                return arrayOfNulls(size)
            }
        }

    }
}
