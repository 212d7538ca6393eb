package app.compat

import android.app.AppOpsManager
import android.content.Context

/** The API 29 app-op calls of the permission check (androidx.core's AppOpsManagerCompat). */
object AppOpsApi29 {
    @JvmStatic
    fun getManager(context: Context): AppOpsManager? = context.getSystemService(AppOpsManager::class.java)

    @JvmStatic
    fun getOpPackageName(context: Context): String = context.opPackageName
}
