// Stand-in for a library internal class reached only by LazyFactory (merged lambda class); the library itself never calls it here.
package c2

/** A packed size (a); e tells whether a packed size is empty. */
class e_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun e(packed: Long): Boolean = packed == 0L
    }
}
