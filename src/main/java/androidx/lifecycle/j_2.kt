@file:Suppress("UNCHECKED_CAST")

package androidx.lifecycle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effect of the log-in screens that copies an error's message into the shown error text.
 * Kind 8: [source] is the State holding the Throwable; kind 9: [source] is the Throwable itself.
 * No error clears the text.
 */
class j_2(
    val source: Any?,
    val errorText: MutableState<Any?>,
    completion: Continuation<*>?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private fun run() {
        val error = when (kind) {
            8 -> (source as State<*>).value as Throwable?
            else -> source as Throwable?
        }
        errorText.value = error?.message
    }
}
