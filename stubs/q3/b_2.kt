// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package q3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A painter node: d the state of its packed size, b the painter asked for a size. */
class b_2 {
    @JvmField
    val d: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val b = Sized()

    class Sized {
        fun b(packedSize: Long): Any? = null
    }
}
