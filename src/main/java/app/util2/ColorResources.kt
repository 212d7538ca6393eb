package app.util2

import android.content.Context
import androidx.core.content.ContextCompat

object ColorResources {
    /** The color resource [resId] for the context's theme. */
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)
}
