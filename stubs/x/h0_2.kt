// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package x

/** A scatter set: b its elements, a its metadata. */
class h0_2 {
    @JvmField val b: Array<Any?> = emptyArray()
    @JvmField val a: LongArray = LongArray(0)
}
