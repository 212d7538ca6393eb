package app.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ads.Ads
import ru.torsalia.garraro.ads.AdsManager

/** Yandex ads (ads type 20): each slot asks the Yandex SDK while ads are on (AdsManager). */
class YandexAdProvider : Ads.Provider() {
    override fun showBanner(context: Context, container: ViewGroup) {
        if (AdsManager.adsOn()) AdsManager.Yandex.showBanner(context, container)
    }

    override fun showRewarded(activity: Activity, onRewarded: () -> Unit) {
        AdsManager.Yandex.showRewarded(activity) { onRewarded() }
    }

    override fun showAppOpen(activity: Activity) {
        if (AdsManager.adsOn()) AdsManager.Yandex.showInterstitial(activity, AdsManager.units()?.appOpen)
    }
}
