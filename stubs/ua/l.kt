// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package ua

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class l {
    @JvmField
    val s: MutableState<Any?> = mutableStateOf(null)
}
