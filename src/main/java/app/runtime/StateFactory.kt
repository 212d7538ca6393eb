package app.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf, under its shrunk holder name. */
object StateFactory {
    @JvmStatic
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)
}
