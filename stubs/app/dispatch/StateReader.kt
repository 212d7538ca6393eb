// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package app.dispatch

/** Reads a node's state for snapshotFlow; [kind] picks which. */
class StateReader(val kind: Int, val node: Any?) : () -> Any? {
    override fun invoke(): Any? = null
}
