/*
 * Holds a user id and a common token, built either from an exchange-token JSON reply or from a
 * Parcel. The JSON constructor runs parseUserId and parseToken separately on the same object, so
 * each picks its own source. If the first users_exchange_tokens entry exists but has no
 * common_token, the id comes from that entry while the token comes from the top level. Parcel
 * writing and the CREATOR handle the two fields in the same order.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class UsersExchangeToken(
    val userId: Int,
    val commonToken: String,
) : Parcelable {
    /**
     * Throws IllegalArgumentException when no non-empty token is found; a missing user_id gives 0.
     */
    constructor(source: JSONObject) : this(
        parseUserId(source),
        parseToken(source)
    )

    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsersExchangeToken) return false
        if (userId != other.userId) return false
        return commonToken == other.commonToken
    }

    /**
     * Agrees with equals, which compares both fields; for userId 2 the result is 62 plus the
     * token's hash.
     */
    override fun hashCode(): Int = 31 * userId + commonToken.hashCode()
    override fun toString(): String = commonToken
    /**
     * The CREATOR reads an Int and then a String, so this write order must stay in step with it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeString(commonToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsersExchangeToken> = object : Parcelable.Creator<UsersExchangeToken> {
            override fun createFromParcel(parcel: Parcel): UsersExchangeToken =
                UsersExchangeToken(
                    userId = parcel.readInt(),
                    commonToken = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<UsersExchangeToken?> = arrayOfNulls(size)
        }

        // Prefers the first entry of "users_exchange_tokens", then falls back to top-level "token" or "common_token".
        private fun parseToken(json: JSONObject): String {
            val usersExchangeTokens = json.optJSONArray("users_exchange_tokens")
            if (usersExchangeTokens != null && usersExchangeTokens.length() > 0) {
                val firstUser = usersExchangeTokens.optJSONObject(0)
                val commonToken = firstUser?.optString("common_token").orEmpty()
                if (commonToken.isNotEmpty()) return commonToken
            }

            // Yields token if it is non-empty, otherwise common_token if that is non-empty,
            // otherwise null; e.g. an empty token with common_token x gives x, since optString
            // returns an empty string for a missing key.
            val topLevelCommonToken = json.optString("token")?.takeIf { it.isNotEmpty() }
                ?: json.optString("token").ifEmpty { json.optString("common_token") }.takeIf { it.isNotEmpty() }
            if (!topLevelCommonToken.isNullOrEmpty()) return topLevelCommonToken

            throw IllegalArgumentException("Token not found in JSON")
        }

        private fun parseUserId(json: JSONObject): Int {
            val usersExchangeTokens = json.optJSONArray("users_exchange_tokens")
            if (usersExchangeTokens != null && usersExchangeTokens.length() > 0) {
                val firstUser = usersExchangeTokens.optJSONObject(0)
                if (firstUser != null) return firstUser.optInt("user_id", 0)
            }

            return json.optInt("user_id", 0)
        }
    }
}
