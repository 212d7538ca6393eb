package listaction

/** Clears the selected ids ([kind] 1, the selection toolbar's close). */
class ListAction(@JvmField val selected: MutableList<Number>, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        selected.clear()
        return Unit
    }
}
