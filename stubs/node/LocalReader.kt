// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package node

/** Reads a composition local at a node. */
object LocalReader {
    fun read(node: Any?, local: Any?): Any? = null
}
