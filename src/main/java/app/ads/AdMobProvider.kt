package app.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ads.Ads

/** AdMob ads (ads type 10): the remote config names no AdMob ad unit, so no slot asks for an ad. */
class AdMobProvider : Ads.Provider() {
    override fun showBanner(context: Context, container: ViewGroup) {
    }

    override fun showRewarded(activity: Activity, onRewarded: () -> Unit) {
    }

    override fun showAppOpen(activity: Activity) {
    }
}
