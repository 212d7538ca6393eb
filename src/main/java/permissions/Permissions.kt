package permissions

import android.content.Context
import androidx.core.content.ContextCompat

/** Runtime permission checks. */
object Permissions {
    /** ContextCompat.checkSelfPermission: 0 when granted. */
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
