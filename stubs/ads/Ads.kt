// Stand-in for the ads provider (the Yandex mobile ads SDK is not served); shows no banner.
package ads

import android.content.Context
import android.view.ViewGroup

object Ads {
    @JvmField
    val provider = Provider()

    class Provider {
        fun showBanner(context: Context, container: ViewGroup) {
        }

        /** A rewarded video; none is served, so [onRewarded] is never called. */
        fun showRewarded(activity: android.app.Activity, onRewarded: () -> Unit) {
        }

        /** The app-open ad; shows nothing. */
        fun showAppOpen(activity: android.app.Activity) {
        }
    }
}
