// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package g1

/** A modal sheet's draggable anchors (value to position). */
class e0_2(@JvmField val anchors: Map<*, Float>)
