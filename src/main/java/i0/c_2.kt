package i0

import androidx.compose.foundation.layout.WindowInsets

/** WindowInsets factory: [d] gives the same inset on every side. */
object c_2 {
    @JvmStatic
    fun d(inset: Int): WindowInsets = WindowInsets(inset, inset, inset, inset)
}
