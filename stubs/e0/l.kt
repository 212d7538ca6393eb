// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package e0

class l {
    @JvmField val b: Any? = null
}
