// Stand-in for a flow operator of kotlinx.coroutines under its shrunk name (used only by the uncalled createTableFlow): e(flow, capacity) hands the flow back.
package sk

object l {
    @JvmStatic
    fun e(flow: Any, capacity: Int): Any = flow
}
