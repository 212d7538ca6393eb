// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package c0

/** A shape node: x its outline, s its shape (a makes the outline). */
class o_2 {
    @JvmField var x: Any? = null
    @JvmField val s = Shape()

    class Shape {
        fun a(size: Long, layoutDirection: Any?, density: Any?): Any? = null
    }
}

class j0_2

/** A pager-like state: r and s its int states. */
class c1 {
    @JvmField val r = IntValue()
    @JvmField val s = IntValue()

    class IntValue {
        fun i(): Int = 0
    }
}
