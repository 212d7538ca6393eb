// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package v2

/** A node's helpers: i reads a composition local of a node, x the node's layout node. */
object f_2 {
    @JvmStatic
    fun i(node: Any?, local: Any?): Any? = null

    @JvmStatic
    fun x(node: Any?): Layout = Layout()

    class Layout {
        @JvmField val y: Any? = null
    }
}
