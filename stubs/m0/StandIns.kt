// Stand-in for a library internal reached only by kinds of the merged lambda SwitchLambda that nothing in the build constructs; the library itself never calls it here.
package m0

/** A pager's state: d its range holder (g a state). */
class a0_2 {
    @JvmField val d = Holder()

    class Holder {
        @JvmField val g: Any? = null
    }
}

class p_2

/** A pager's item provider. */
fun q_2(state: a0_2, content: p_2, keyIndexMap: Any?): Any? = null
