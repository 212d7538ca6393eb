// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package gestures

import kotlinx.coroutines.flow.FlowCollector

/** Collects a node's interactions into three shared values; [kind] picks the body. */
class InteractionCollector(val first: Any?, val second: Any?, val third: Any?, val node: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
