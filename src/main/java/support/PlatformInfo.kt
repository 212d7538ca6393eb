package support

import android.os.Build

/** The platform the app runs on. */
object PlatformInfo {
    @JvmStatic
    val sdkVersion: Int get() = Build.VERSION.SDK_INT
}
