// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package s3

/** Layout constraints: a packed. */
class a_2 {
    @JvmField val a: Long = 0L
}
