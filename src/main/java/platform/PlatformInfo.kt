package platform

import android.os.Build

object PlatformInfo {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}
