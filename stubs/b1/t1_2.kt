// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package b1

/** A selection container's manager: g() the selection (a its start, b its end, packed), f() the handle being dragged. */
class t1_2 {
    fun g(): Selection? = null

    fun f(): q0.f0_2? = null

    class Selection(@JvmField val a: Long, @JvmField val b: Long)
}
