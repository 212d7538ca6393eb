package w1

import androidx.compose.ui.Alignment

/** Alignment's companion, by the fields the compiled code reads. */
object c_2 {
    @JvmField
    val b: Alignment = Alignment.TopStart

    @JvmField
    val f: Alignment = Alignment.Center

    @JvmField
    val n: Alignment.Horizontal = Alignment.Start

    @JvmField
    val o: Alignment.Horizontal = Alignment.CenterHorizontally
}
