// Stand-in for the Google Play services code scanner (a device service, not on the class path), under the shrunk names SwitchLambda kind 24 calls: the device has Play services, the scanner module is available, and the scan returns the text the run gives (-Dqr).
package md

import android.content.Context

object f_2 {
    /** The installed Play services version (0 without Play services). */
    @JvmStatic
    fun a(context: Context): Int =
        runCatching { context.packageManager.getPackageInfo("com.google.android.gms", 0).longVersionCode.toInt() }.getOrDefault(0)
}
