package common

import android.content.Context
import app.theme.ThemeUtils
import ru.torsalia.garraro.R

object AppColors {
    /** Colours of the pull-to-refresh spinner: the theme's primary and secondary colours. */
    @JvmStatic
    fun refreshColors(context: Context): IntArray = intArrayOf(
        ThemeUtils.resolveColor(context, R.attr.colorPrimary),
        ThemeUtils.resolveColor(context, R.attr.colorSecondary),
    )
}
