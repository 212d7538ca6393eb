package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose state holders made outside composition. */
object StateFactory {
    @JvmStatic
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)

    /** A holder that starts empty and takes any value. */
    @JvmStatic
    fun create(value: Nothing?): MutableState<Any?> = mutableStateOf(value)
}
