// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package q0

/** A text field's drag observer: e(offset) on a drag. */
class y0_2 {
    fun e(offset: Long) {
    }
}
