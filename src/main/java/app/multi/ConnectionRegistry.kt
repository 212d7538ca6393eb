package app.multi

/** The config's "yandex_ads": the ad unit ids per ad format. */
class ConnectionRegistry {
    var reward: String = ""
    var interstitial: String = ""
    var banner: String = ""
    var appOpen: String = ""
}
