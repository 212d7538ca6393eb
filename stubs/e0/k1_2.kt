// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package e0

/** A scrollable state: a dispatches a raw delta and returns what it consumed. */
class k1_2 {
    fun a(delta: Float): Float = 0f
}
