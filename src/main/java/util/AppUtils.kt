package util

import android.content.Context
import app.config.Settings
import app.util.AudioUtils

/** Checks and messages of the list fragments. */
object AppUtils {
    /** Ads are shown unless they are switched off or the app was purchased. */
    @JvmStatic
    fun shouldShowAds(): Boolean = Settings.ads && Settings.purchased != true

    @JvmStatic
    fun hasConnection(): Boolean = AudioUtils.isOnline()

    @JvmStatic
    fun toast(context: Context, resId: Int) = AudioUtils.showToast(context, resId)
}
