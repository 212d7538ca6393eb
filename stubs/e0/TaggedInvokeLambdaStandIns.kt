// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package e0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** A scroll state: p0() its coroutine scope. */
class w1_2 {
    fun p0(): CoroutineScope = MainScope()
}

/** The suspend block that scrolls the state by (x, y); it does nothing. */
class v1_2(@JvmField val state: w1_2, @JvmField val x: Float, @JvmField val y: Float, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
