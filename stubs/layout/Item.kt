// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package layout

import nodes.Node

/** A node that can hand its pending changes on with [flush]. */
open class Item : Node() {
    open fun flush() {}
}
