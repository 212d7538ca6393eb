// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package pq

/** A screen's view model (case 4). */
class g1_2

/** A screen's view model (case 11). */
class c2_2
