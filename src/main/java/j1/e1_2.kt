package j1

import androidx.compose.runtime.MutableIntState

typealias e1_2 = MutableIntState

/** Sets the int value. */
fun MutableIntState.j(value: Int) {
    intValue = value
}

/** The int value. */
fun MutableIntState.i(): Int = intValue
