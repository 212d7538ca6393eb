package d2

import androidx.compose.ui.graphics.Color

/** Compose's Color helpers, on colours packed in a Long: [b] is copy(alpha). */
object u_2 {
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
