// Stand-in for a library internal reached only by cases of the merged lambda TaggedInvokeLambda that nothing in the build constructs; the library itself never calls it here.
package l1

/** A scatter set as a Set: b the set (its elements b, its metadata a). */
class h_2<E>(@JvmField val b: x.h0_2) : AbstractSet<E>() {
    override val size: Int get() = 0
    override fun iterator(): Iterator<E> = emptyList<E>().iterator()
}
