// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package p2

/** A pointer input scope: y its size, packed. */
open class y_2

class j0_2 : y_2() {
    @JvmField val y: Long = 0L
}

/** A pointer change: c its position, packed. */
class u_2 {
    @JvmField val c: Long = 0L
}
