package app.ui.playlist

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A screen's effect run in a coroutine, as (scope, continuation); kind picks the body: kind 2 runs
 * [action] once (the list's first load).
 */
@Suppress("UNCHECKED_CAST")
class ActionCoroutine(private val action: Any?, completion: Continuation<*>?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private fun run() {
        when (kind) {
            2 -> (action as () -> Any?)()
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
