/*
 * Parses the remote config JSON into typed, read-only properties in one constructor pass.
 * Top-level strings are read with optString, so a missing key gives an empty string. The sections
 * links, features, welcome_message, reward_story and yandex_ads are read with getJSONObject and
 * throw JSONException when absent. Nested values are copied into holder objects whose fields are
 * set inside apply blocks.
 */
package app.config

import app.core.UiStatus
import app.multi.ConnectionRegistry
import com.google.android.gms.internal.ads.f30
import com.google.android.gms.internal.ads.fb_2
import com.google.android.gms.internal.ads.tg_2
import com.google.android.gms.internal.ads.u30
import org.json.JSONObject

class RemoteConfig(config: JSONObject) {
    val json: String
    val title: String
    val message: String
    val version: String
    val link: String
    val directLink: String
    val apiDomain: String
    val siteDomain: String
    val adsLimit: Int
    val linkType: Int
    val build: Int
    val links: fb_2
    val welcomeMessage: UiStatus
    val rewardStory: u30
    val yandexAds: ConnectionRegistry

    init {
        // Keeps the full config re-serialized, so keys this class does not map are still
        // available.
        this.json = config.toString()
        this.title = config.optString("title")
        this.message = config.optString("message")
        this.version = config.optString("version")
        this.link = config.optString("link")
        this.directLink = config.optString("direct_link")
        this.apiDomain = config.optString("app_api_domain")
        this.siteDomain = config.optString("app_site_domain")
        config.optBoolean("show_welcome_message")

        val adsV2 = config.optString("ads.v2")
        // Maps ads.v2 to a limit. One recognized ad value gives 20. The other recognized value, a
        // missing key (empty string) or any unknown value gives 10.
        this.adsLimit = if (adsV2 == "admob") 10
        else if (adsV2 == "yandex") 20
        else 10

        val type = config.optString("type")
        // "direct" maps to 1; "page", an empty string or any unknown type maps to 0.
        this.linkType = if (type == "page") 0
        else if (type == "direct") 1
        else 0

        // optInt gives 0 when build is missing or not numeric.
        this.build = config.optInt("build")

        // Unlike the top-level strings, links is required. Inside it, authors and donate are also
        // required, because a null from optJSONObject reaches !! and throws NullPointerException.
        val linksJson = config.getJSONObject("links")
        this.links = fb_2().apply {
            b = linksJson.optString("website")
            c = linksJson.optString("google_play")
            linksJson.optString("app_gallery")
            d = linksJson.optString("4pda")
            e = linksJson.optString("telegram")
            f = linksJson.optString("trello")
            g = linksJson.optString("faq")

            val authors = {
                val authorsJson = linksJson.optJSONObject("authors")!!
                tg_2().apply {
                    a = authorsJson.optString("developer")
                    b = authorsJson.optString("designer")
                }
            }
            h = authors.invoke()

            val donate = {
                val donateJson = linksJson.optJSONObject("donate")!!
                f30().apply {
                    b = donateJson.optString("yandex")
                    c = donateJson.optString("tinkoff")
                }
            }
            i = donate.invoke()
        }

        val payJson = config.getJSONObject("features")

        payJson.optBoolean("audio_quality")
        payJson.optBoolean("google_billing")
        payJson.optBoolean("download_audio")

        // enabled defaults to false when missing, so the welcome status stays off unless the
        // config sets it.
        val welcomeJson = config.getJSONObject("welcome_message")
        this.welcomeMessage = UiStatus().apply {
            enabled = welcomeJson.optBoolean("enabled")
            key = welcomeJson.optString("key")
            action = welcomeJson.optString("action")
            actionText = welcomeJson.optString("action_text")
            title = welcomeJson.optString("title")
            summary = welcomeJson.optString("summary")
        }

        val rewardJson = config.getJSONObject("reward_story")
        this.rewardStory = u30().apply {
            b = rewardJson.optString("link_text")
            c = rewardJson.optString("link_url")
        }

        val yandexAdsJson = config.getJSONObject("yandex_ads")
        this.yandexAds = ConnectionRegistry().apply {
            reward = yandexAdsJson.optString("reward")
            interstitial = yandexAdsJson.optString("interstitial")
            banner = yandexAdsJson.optString("banner")
            appOpen = yandexAdsJson.optString("app_open")
        }
    }
}
