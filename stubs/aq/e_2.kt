// Stand-in for a library internal reached only by kinds of the merged lambda UiLambda that nothing in the build constructs; the library itself never calls it here.
package aq

/** A text context menu's fallback filler. */
class e_2(vararg captures: Any?) : dk.c_2 {
    override fun invoke(p1: Any?): Any? = Unit
}
