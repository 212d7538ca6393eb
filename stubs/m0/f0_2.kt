// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package m0

/** A pager's scroll holder: b is its state. */
class f0_2 {
    @JvmField
    val b = State()

    class State {
        @JvmField
        val s = Target()

        fun o(): Int = 0

        fun k(): Int = 0

        fun j(index: Int): Int = index
    }

    class Target {
        fun j(index: Int) {
        }
    }
}
