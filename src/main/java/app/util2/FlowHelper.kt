/*
 * Resolves a color resource to its ARGB int through ContextCompat.
 */
package app.util2

import android.content.Context
import androidx.core.content.ContextCompat

object FlowHelper {
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)
}
