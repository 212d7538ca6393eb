// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package q0

/** A text substitution: b its text, c the transforms. */
class o1_2 {
    @JvmField var b: g3.g_2? = null
    @JvmField val c: List<Any?> = emptyList()
}

/** A text builder over a text (b). */
class v0_2(@JvmField var b: g3.g_2?)
