// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package platform

/** Composition locals: the view configuration. */
object Locals {
    val viewConfiguration: Any = Any()
}
