// Stand-in for shrunk flow helpers of kotlinx.coroutines: b(value) is MutableStateFlow(value); e(flow, capacity) (used only by the uncalled createTableFlow) hands the flow back.
package sk

object l {
    /** MutableStateFlow(value), as the Java view models make their state fields. */
    @JvmStatic
    @OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
    fun b(value: Any?): u0_2 = object : u0_2, kotlinx.coroutines.flow.MutableStateFlow<Any?> by kotlinx.coroutines.flow.MutableStateFlow(value) {}

    @JvmStatic
    fun e(flow: Any, capacity: Int): Any = flow
}
