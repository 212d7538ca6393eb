// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package u1

/** A state object: g(mask) whether it is read in that kind of scope. */
class z_2 {
    fun g(mask: Int): Boolean = false
}
