// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package b1

object v1_2 {
    /** The magnifier's center for a handle at [offset]. */
    @JvmStatic
    fun r(manager: t1_2, size: Long, offset: Long): Long = 9205357640488583168L
}
