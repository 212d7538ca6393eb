// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package p0

/** A rounded corner shape of a radius in dp. */
object h_2 {
    @JvmStatic
    fun b(radius: Float): Any = radius
}
