package app.config

import android.content.SharedPreferences
import androidx.core.content.edit
import ph.IntProperty
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Every property here is read from and written to the shared preferences in `prefs` through an
 * `IntProperty` delegate keyed by the given string.
 */
object Settings {
    val prefs: SharedPreferences get() = AppContext.preferences

    /**
     * `booleanPref` takes the key first, while `intPref` below takes the default first, so check
     * the argument order when adding a property.
     */
    private fun booleanPref(key: String, default: Boolean) = IntProperty(key, default, SharedPrefsGetBoolean, SharedPrefsPutBoolean)
    private fun intPref(default: Int, key: String) = IntProperty(key, default, SharedPrefsGetInt, SharedPrefsPutInt)

    var userId by intPref(-1, "user_id")
    /**
     * Only code inside `Settings` can assign this and the token properties marked `private set`.
     */
    var expiresIn by intPref(-1, "expires_in")
        private set
    var audioAccessToken by IntProperty("audio_access_token", "", SharedPrefsGetString, SharedPrefsPutString)
        private set
    var commonToken by IntProperty("common_token", "", SharedPrefsGetString, SharedPrefsPutString)
        private set
    var accessToken by IntProperty("access_token", "", SharedPrefsGetString, SharedPrefsPutString)

    var useCache by booleanPref("audio_cache", false)
    var lastSeenAds by IntProperty("last_seen_ads", 0L, SharedPrefsGetLong, SharedPrefsPutLong)

    init {
        // The stored "ads" flag is created but never read
        booleanPref("ads", false)
    }

    /**
     * The getter returns true regardless of anything stored under the "ads" key.
     */
    val ads: Boolean
        get() = true
    var adsType by intPref(20, "ads_type")
    var siteServerDomain by IntProperty("app_site_domain", "site.example", SharedPrefsGetString, SharedPrefsPutString)
    var apiServerDomain by IntProperty("app_api_domain", "api.site.example", SharedPrefsGetString, SharedPrefsPutString)
    var apiApp by IntProperty("api_app", "", SharedPrefsGetString, SharedPrefsPutString)
    var keepScreenOn by booleanPref("keep_screen_on", false)
    var silenceSkip by booleanPref("silence_skip", false)
    var saveMusicTags by booleanPref("save_tags", true)
    var launchCount by intPref( 0, "launch_count")
    var coverSource by IntProperty("cover_source", "vk", SharedPrefsGetString, SharedPrefsPutString)
    var audioCachePath by IntProperty("audio_cache_path", "", SharedPrefsGetString, SharedPrefsPutString)
    var themeMode by IntProperty("day_night_theme", "system", SharedPrefsGetString, SharedPrefsPutString)
    var purchased by booleanPref("is_purchased", false)
    var audioBroadcast by booleanPref("audio_broadcast", false)
    var storyUploadedTime by IntProperty("story_uploaded_time", 0L, SharedPrefsGetLong, SharedPrefsPutLong)
    var storyBannerClosed by booleanPref("story_closed", false)
    var musicDownloadUri by IntProperty("music_dir_uri", "", SharedPrefsGetString, SharedPrefsPutString)
    var shuffleMode by booleanPref("shuffle_mode", false)
    var repeatMode by intPref(0, "repeat_mode")
    /**
     * The default is the second entry of `cover_quality_keys`, taken when `Settings` is first
     * initialized, so that array needs at least two entries.
     */
    val coverQuality by IntProperty("cover_quality", AppContext.instance.resources.getStringArray(R.array.cover_quality_keys)[1], SharedPrefsGetString, SharedPrefsPutString)

    /**
     * This is resolved on first access from the first external media directory; the directory
     * itself is not created here.
     */
    val safeAudiosDirectory by lazy {
        val dir = File(AppContext.instance.externalMediaDirs[0], "Garraro")
        dir
    }

    /**
     * A missing key parses as "{}", giving a config built from an empty object; stored text that
     * is not valid JSON yields null.
     */
    fun getUpdatesConfig(): RemoteConfig? {
        try {
         return RemoteConfig(JSONObject(prefs.getString("updates_config", "{}")))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Values of any other type fall through the `when` and write nothing. Set elements must be
     * Strings because of the unchecked cast. `edit` applies asynchronously by default.
     */
    fun saveValue(value: Any, key: String) = prefs.edit {
        when (value) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Boolean -> putBoolean(key, value)
            is Set<*> -> putStringSet(key, value as Set<String>)
        }
    }

    /**
     * True while the app is free of ads (bought, premium, or a rewarded video's period): the
     * settings' "disable ads" item and the story banner show only while it is false (G2).
     */
    fun isAdsEnabled(): Boolean = !ru.torsalia.garraro.ads.AdsManager.adsOn()

    /** Removes every stored setting (log out) (G2). */
    fun clear() {
        prefs.edit().clear().apply()
    }

    /** The stored user id (the same "user_id" preference as [userId]); -1 when nobody is logged in. */
    fun userId(): Int = userId

    val userId2: Int
        @JvmName("userId2Value") get() = userId

    fun getUserId2(): Int = userId

    /** The account whose playlists are shown by default: the logged-in user. */
    fun getVkAccountId(): Int = userId

    /** The stored access token, null while none is stored. */
    val accessToken2: String?
        get() = accessToken.ifEmpty { null }

    /** The metadata (cover) source, stored under "cover_source" like [coverSource]. */
    var metadataSource: String
        get() = coverSource
        set(value) { coverSource = value }

    /** The chosen API client ("kate", "official", "marusya"), stored under "api_app" like [apiApp]. */
    var apiClient: String
        get() = apiApp
        set(value) { apiApp = value }

    /** The stored remote config (about screen); throws when none is stored or it does not parse (G2). */
    val updatesConfig: RemoteConfig
        @JvmName("updatesConfigValue") get() = getUpdatesConfig() ?: throw IllegalStateException("No remote config stored")

    fun getMusicDownloadUri2(): String? = musicDownloadUri.ifEmpty { null }

    fun getStoryUploadedTime2(): Long = storyUploadedTime

    /** Version, link and notes of the newest release named by the remote config. */
    var updateVersion by IntProperty("update_version", "", SharedPrefsGetString, SharedPrefsPutString)
    var updateLink by IntProperty("update_link", "", SharedPrefsGetString, SharedPrefsPutString)
    var updateNotes by IntProperty("update_notes", "", SharedPrefsGetString, SharedPrefsPutString)
}
