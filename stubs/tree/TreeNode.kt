// Stand-in for an outside library's tree node (used only by TextUtils2's mergeNodes, which nothing calls).
package tree

class TreeNode {
    val children = ArrayList<TreeNode?>()

    fun add(node: TreeNode?) {
        children.add(node)
    }
}
