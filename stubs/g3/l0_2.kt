// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package g3

/** Compose's TextRange as compiled code holds it (a: the packed range) and its statics: c the empty range, b compares two packed ranges. */
class l0_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val c: Long = 0L

        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second
    }
}
