/*
 * Static AppOpsManager calls for a permission check: the permission's op, the manager, then a
 * proxy op noted for a package.
 */
package app.compat

import android.app.AppOpsManager
import android.content.Context

/** The API 23 app-op calls of the permission check (androidx.core's AppOpsManagerCompat). */
object AppOpsApi23 {
    @JvmStatic
    fun permissionToOp(permission: String): String? = AppOpsManager.permissionToOp(permission)

    @JvmStatic
    fun getManager(context: Context): Any? = context.getSystemService(AppOpsManager::class.java)

    /**
     * The NoThrow variant reports a denial as a returned mode instead of throwing.
     */
    @JvmStatic
    fun noteProxyOp(manager: AppOpsManager, op: String, packageName: String): Int =
        manager.noteProxyOpNoThrow(op, packageName)
}
