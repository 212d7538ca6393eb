/*
 * Holds an access token with its lifetime and user id. It is built from a JSON response and passed
 * between components as a Parcelable.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class AccessToken(
        val accessToken: String,
        val expiresIn: Int,
        val userId: Int
) : Parcelable {
    /**
     * Missing keys fall back to the optString and optInt defaults, an empty string and 0, so a
     * response without these fields still yields an object.
     */
    constructor(source: JSONObject) : this(
            accessToken = source.optString("access_token"),
            expiresIn = source.optInt("expires_in"),
            userId = source.optInt("user_id")
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accessToken)
        writeInt(expiresIn)
        writeInt(userId)
    }

    /**
     * Returns the raw token, so string interpolation or logging of this object prints the token
     * itself.
     */
    override fun toString(): String {
        return accessToken
    }

    class Creator : Parcelable.Creator<AccessToken> {
        /**
         * Reads the fields in the same order that writeToParcel writes them.
         */
        override fun createFromParcel(source: Parcel): AccessToken =
                AccessToken(source.readString()!!, source.readInt(), source.readInt())
        override fun newArray(size: Int): Array<AccessToken?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessToken> = Creator()
    }

}
