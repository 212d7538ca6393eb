// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package j1

import kotlinx.coroutines.flow.MutableStateFlow

/** The recomposer: b its lock, t its state, g the pending invalidations, B() the work continuation to resume. */
class w1_2 {
    @JvmField val b = Any()
    @JvmField val t = MutableStateFlow(s1_2.Idle)
    @JvmField val g = Pending()
    fun B(): Any? = null

    class Pending {
        fun a(element: Any?) {
        }
    }
}
