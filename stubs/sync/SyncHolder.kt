// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package sync

import layout.Item
import nodes.Node
import tables.Table

/** Nodes and jobs waiting to be synced, with the items they lead to. */
class SyncHolder(val nodeItems: Table, val nodes: Table, val jobItems: Table, val jobs: Table) {
    var dirty: Boolean = false

    companion object {
        /** Adds the node itself when it is an item. */
        fun collect(node: Node, item: SyncItem, set: HashSet<Item>) {
            if (node is Item) set.add(node)
        }
    }
}
