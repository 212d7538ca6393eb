/*
 * Wraps a callback as a LiveData Observer that also exposes it as a FunctionAdapter delegate. Kind
 * picks the callback type: 0, 1 and 3 cast to ActionLambda, 2 to CreatePlaylistCallback, other
 * kinds to b2.l, and a callback of the wrong type throws ClassCastException on first use. Equality
 * and hash follow the wrapped callback, so two wrappers around equal callbacks count as the same
 * observer.
 */
package app.ui3

import androidx.lifecycle.Observer
import app.ui.lambdas.ActionLambda
import kotlin.jvm.internal.FunctionAdapter

class ObserverDelegate(
    private val callback: (Any?) -> Any?,
    private val kind: Int
) : Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Equal only to another FunctionAdapter observer whose delegate equals this callback.
            0, 1, 3 -> other is Observer<*> && other is FunctionAdapter && (callback as ActionLambda).equals(other.getFunctionDelegate())
            2 -> other is Observer<*> && other is FunctionAdapter && (callback as CreatePlaylistCallback).equals(other.getFunctionDelegate())
            else -> other is Observer<*> && other is FunctionAdapter && (callback as b2.l).equals(other.getFunctionDelegate())
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            0, 1, 3 -> (callback as ActionLambda).invoke(value)
            2 -> (callback as CreatePlaylistCallback).invoke(value)
            else -> (callback as b2.l).invoke(value)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0, 1, 3 -> (callback as ActionLambda).hashCode()
            2 -> (callback as CreatePlaylistCallback).hashCode()
            else -> (callback as b2.l).hashCode()
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0, 1, 3 -> callback as ActionLambda
            2 -> callback as CreatePlaylistCallback
            else -> callback as b2.l
        }
    }
}
