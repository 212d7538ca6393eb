// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package app.function

import androidx.compose.runtime.mutableFloatStateOf

/** A text field's scroll position: a the offset, b the maximum. */
class j1_2(@JvmField val orientation: Any?, initial: Float) {
    @JvmField
    val a = mutableFloatStateOf(initial)

    @JvmField
    val b = mutableFloatStateOf(0f)
}
