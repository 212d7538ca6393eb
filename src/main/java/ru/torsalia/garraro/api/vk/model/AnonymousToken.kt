/*
 * Holds an anonymous token and its expiry value, parsed from JSON and passed between components as
 * a Parcelable.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class AnonymousToken(
        val token: String,
        val expiredAt: Long
) : Parcelable {

    /**
     * Absent keys give an empty token and an expiredAt of 0.
     */
    constructor(source: JSONObject) : this(
            token = source.optString("token"),
            expiredAt = source.optLong("expired_at")
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(token)
        writeLong(expiredAt)
    }

    class Creator : Parcelable.Creator<AnonymousToken> {
        /**
         * Reads the string and then the long, mirroring writeToParcel. The non-null assertion
         * fails if a null token was written.
         */
        override fun createFromParcel(source: Parcel): AnonymousToken =
                AnonymousToken(source.readString()!!, source.readLong())

        override fun newArray(size: Int): Array<AnonymousToken?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnonymousToken> = Creator()
    }
}
