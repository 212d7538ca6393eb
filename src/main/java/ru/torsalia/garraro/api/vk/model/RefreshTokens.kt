/*
 * Wraps a single access token taken from the first entry of a "success" array. Parceling is
 * delegated entirely to AccessToken, so the parcel holds exactly AccessToken's own layout and
 * nothing else.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

data class RefreshTokens(
    val token: AccessToken
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefreshTokens> = object : Parcelable.Creator<RefreshTokens> {
            // AccessToken must read back exactly the bytes its writeToParcel produced.
            override fun createFromParcel(parcel: Parcel): RefreshTokens {
                return RefreshTokens(
                    AccessToken.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RefreshTokens?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The get calls throw JSONException on any missing level, e.g. an empty "success" array fails
     * at index 0.
     */
    constructor(source: JSONObject) : this(
        source.getJSONArray("success").getJSONObject(0)
            .getJSONObject("access_token").let { data ->
                AccessToken(
                    data.getString("token"),
                    data.getInt("expires_in"),
                    0
                )
            }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        token.writeToParcel(parcel, flags)
    }
}
