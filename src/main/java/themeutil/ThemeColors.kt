package themeutil

import android.content.Context

/**
 * Theme colour lookups as the Compose widgets call them (app.util2.ThemeColors).
 */
object ThemeColors {
    /** The colour the theme gives [attr]; 0 when the theme has none. */
    fun resolveColor(context: Context, attr: Int): Int = app.util2.ThemeColors.getThemeColor(context, attr, 0)
}
