package selectionbar

import kotlin.jvm.internal.Ref

/** Ends the selection ([kind] 0, the selection bar's close): nothing stays selected. */
class SelectionCallback(@JvmField val kind: Int, @JvmField val selected: Ref.ObjectRef<*>) : () -> Any? {

    override fun invoke(): Any? {
        (selected.element as MutableList<*>).clear()
        return Unit
    }
}
