package fk

import kotlin.math.roundToInt

/** kotlin.math rounding. */
object a_2 {
    /** roundToInt */
    @JvmStatic
    fun f(value: Float): Int = value.roundToInt()
}
