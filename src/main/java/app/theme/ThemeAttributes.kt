package app.theme

import android.content.Context
import android.util.TypedValue

/** The resource a theme attribute points at; 0 when the theme does not define it. */
fun Context.resolveAttributeResId(attr: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) value.resourceId else 0
}
