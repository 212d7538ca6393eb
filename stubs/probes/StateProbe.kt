// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package probes

/** Reads a state for snapshotFlow; [kind] picks which. */
class StateProbe(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = null
}
