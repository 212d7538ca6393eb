// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package ej

/** A rect comparator: b its mode (3: overlap). */
class a_2 {
    @JvmField val b: Int = 0
}
