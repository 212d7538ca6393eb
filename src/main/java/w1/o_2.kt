package w1

import androidx.compose.ui.Modifier

/** Modifier's companion: [b] is the empty Modifier. */
object o_2 {
    @JvmField
    val b: Modifier = Modifier
}
