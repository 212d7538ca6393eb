// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package nodes

/** A node of a modifier chain, [attached] while in the tree. */
open class Node {
    var attached: Boolean = false
}
