package app.util2

import android.content.Context
import android.util.TypedValue

/** The theme-attribute helpers of AndroidUtils.kt, called with the context as first argument. */
object AndroidUtils {
    @JvmStatic
    fun resolveAttribute2(context: Context, resId: Int): TypedValue? = context.resolveAttribute2(resId)

    @JvmStatic
    fun requireAttribute(context: Context, tag: String, resId: Int): TypedValue =
        app.util2.requireAttribute(context, tag, resId)
}
