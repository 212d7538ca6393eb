// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package s3

/** A packed size (a); a(x, y) compares two. */
class l(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}
