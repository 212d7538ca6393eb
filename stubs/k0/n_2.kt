// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package k0

/** A DAO query block (user id, kind). */
class n_2(@JvmField val userId: Int, @JvmField val kind: Int)
