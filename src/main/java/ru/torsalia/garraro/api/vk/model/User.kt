/*
 * Holds a user profile read from a VK API JSON object and implements Parcelable so it can be
 * passed between Android components. The JSON constructor maps each snake_case key to a field,
 * turns 1/0 integer flags into booleans, and builds the nested Counters only when a "counters"
 * object is present. toString gives the display name.
 */
package ru.torsalia.garraro.api.vk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * isFriend is the only mutable field, so friendship can change after parsing without building a
 * new User.
 */
@Parcelize
data class User(
    val id: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val screenName: String = "",
    val nickname: String = "",
    val deactivated: String = "",
    val online: Boolean = false,
    val onlineMobile: Boolean = false,
    val onlineApp: Int = 0,
    val photo50: String? = null,
    val photo100: String? = null,
    val photo200: String? = null,
    val status: String? = null,
    val birthday: String? = null,
    val verified: Boolean = false,
    val sex: Int = 0,
    var isFriend: Boolean = false,
    val hasMobile: Boolean = false,
    val isClosed: Boolean = false,
    val canAccessClosed: Boolean = false,
    val mobilePhone: String? = null,
    val homePhone: String? = null,
    val skype: String? = null,
    val facebook: String? = null,
    val twitter: String? = null,
    val instagram: String? = null,
    val counters: Counters? = null
) : BaseModel, Parcelable {
    /**
     * SEX_FEMALE and SEX_MALE are the values compared against sex; DELETED and BANNED are
     * deactivated values, and DELETED is also the name fallback.
     */
    companion object {
        const val SEX_FEMALE = 1
        const val SEX_MALE = 2

        const val DELETED = "deleted"
        const val BANNED = "banned"
        const val CAMERA_URL = "https://vk.com/images/camera_100.png"

        /**
         * Comma-separated field list, built by concatenation into a single string.
         */
        const val DEFAULT_FIELDS = "photo_50,photo_100,photo_200," +
                "sex, nickname,bdate,status,screen_name,domain,online,online_mobile," +
                "last_seen,verified,is_friend,deactivated,has_mobile,contacts,connections," +
                "birthday"
    }

    /**
     * optString returns "" for a missing key, so the nullable string fields end up "" rather than
     * null when built here. Only first_name and last_name fall back to DELETED instead.
     */
    constructor(source: JSONObject) : this(
        id = source.optInt("id"),
        firstName = source.optString("first_name", DELETED),
        lastName = source.optString("last_name", DELETED),
        screenName = source.optString("screen_name"),
        nickname = source.optString("nickname"),
        deactivated = source.optString("deactivated"),
        online = source.optInt("online") == 1,
        onlineMobile = source.optInt("online_mobile") == 1,
        onlineApp = if (source.optInt("online_mobile") == 1)
            source.optInt("online_app") else 0,
        photo50 = source.optString("photo_50"),
        photo100 = source.optString("photo_100"),
        photo200 = source.optString("photo_200"),
        status = source.optString("status"),
        birthday = source.optString("bdate"),
        verified = source.optInt("verified") == 1,
        sex = source.optInt("sex"),
        isFriend = source.optInt("is_friend") == 1,
        hasMobile = source.optInt("has_mobile") == 1,
        isClosed = source.optInt("is_closed") == 1,
        canAccessClosed = source.optInt("can_access_closed") == 1,
        mobilePhone = source.optString("mobile_phone"),
        homePhone = source.optString("home_phone"),
        skype = source.optString("skype"),
        facebook = source.optString("facebook"),
        twitter = source.optString("twitter"),
        instagram = source.optString("instagram"),
        counters = source.optJSONObject("counters")?.run(::Counters)
    )

    /**
     * A user with neither name key prints as "deleted deleted".
     */
    override fun toString(): String = "$firstName $lastName"

    @Parcelize
    data class Counters(
        val followers: Int,
        val friends: Int
    ): Parcelable {
        /**
         * A missing "followers" or "friends" key gives 0.
         */
        constructor(source: JSONObject): this(
            followers = source.optInt("followers"),
            friends = source.optInt("friends")
        )
    }
}
