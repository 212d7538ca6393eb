package ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.ui3.LazyValueProvider

/** The app's ad slots, served by the provider that the ads_type setting picks (10 AdMob, 20 Yandex). */
object Ads {
    @Suppress("UNCHECKED_CAST")
    val provider: Provider by (lazy(LazyValueProvider(6)) as Lazy<Provider>)

    abstract class Provider {
        /** A banner in [container] (a list screen's ad slot). */
        abstract fun showBanner(context: Context, container: ViewGroup)

        /** A rewarded video; [onRewarded] runs once it grants its reward. */
        abstract fun showRewarded(activity: Activity, onRewarded: () -> Unit)

        /** The ad shown when the app opens. */
        abstract fun showAppOpen(activity: Activity)
    }
}
