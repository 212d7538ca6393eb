package layout

import androidx.compose.foundation.layout.Arrangement

/** Arrangement, by the fields the compiled code reads. */
object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}
