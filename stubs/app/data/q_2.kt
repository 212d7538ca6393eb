// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package app.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A lazy list's scroll state: the members its scroll lambda reads and writes. */
class q_2 {
    var h: Float = 0f
    var d: Boolean = false
    var b: Boolean = false
    var c: k_2? = null
    val f: MutableState<k_2> = mutableStateOf(k_2())
    val v: MutableState<Unit> = mutableStateOf(Unit)
    var k: k_2? = null

    fun c(): Boolean = false

    fun b(): Boolean = false

    fun g(): k_2 = f.value

    fun f(item: k_2, forward: Boolean, apply: Boolean) {
        f.value = item
    }

    fun h(applied: Float, item: k_2) {
    }
}
