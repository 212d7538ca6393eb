/*
 * Holds the status, lifetime, polling delay and two strings parsed from a JSON response, and
 * writes them to a Parcel in a fixed order that its Creator reads back.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class SetQrCode(
    val status: Int,
    val expiresIn: Int,
    val pollingDelay: Long,
    val faqUrl: String,
    val domain: String
): Parcelable {

    /**
     * Unlike the other keys, polling_delay uses getLong, so a response without it throws
     * JSONException instead of defaulting to 0.
     */
    constructor(source: JSONObject) : this(
        status = source.optInt("status"),
        expiresIn = source.optInt("expires_in"),
        pollingDelay = source.getLong("polling_delay"),
        faqUrl = source.optString("faq_url"),
        domain = source.optString("domain")
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeInt(expiresIn)
        dest.writeLong(pollingDelay)
        dest.writeString(faqUrl)
        dest.writeString(domain)
    }

    class Creator : Parcelable.Creator<SetQrCode> {
        /**
         * pollingDelay is a Long, so readLong must sit in the third position to match writeLong;
         * reading it as an int would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel): SetQrCode {
            return SetQrCode(
                status = parcel.readInt(),
                expiresIn = parcel.readInt(),
                pollingDelay = parcel.readLong(),
                faqUrl = parcel.readString()!!,
                domain = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SetQrCode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetQrCode> = Creator()
    }
}
