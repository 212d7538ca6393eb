// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package app.dispatch

import kotlin.coroutines.Continuation

/** Handles a node's latest snapshot value; [kind] picks the body. */
class NodeCollector(val node: Any?, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
    }
}
