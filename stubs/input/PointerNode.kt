// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package input

/** A pointer input node and its handler. */
class PointerNode {
    class Handler {
        suspend operator fun PointerNode.invoke() {
        }
    }

    val handler = Handler()
}
