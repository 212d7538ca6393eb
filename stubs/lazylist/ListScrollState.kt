// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package lazylist

/** A lazy list's scroll state: position (index, offset), item animator and remeasurement. */
class ListScrollState {
    class Position {
        val index: Any = snapshot.IntHolder()
        val offset: Any = snapshot.IntHolder()
        var lastKey: Any? = null

        fun update(index: Int, offset: Int) {
        }
    }

    class ItemAnimator {
        @JvmField var b: Any? = null
        @JvmField var c: Int = 0

        fun d() {
        }
    }

    class Remeasurement {
        fun remeasure() {
        }
    }

    val position = Position()
    val itemAnimator = ItemAnimator()
    val remeasurement: Remeasurement? = null
}
