/*
 * Adapts a one-argument function into a LiveData Observer whose identity is the wrapped function.
 * equals and hashCode both defer to the callback, so two wrappers around the same function compare
 * equal, which lets a fresh wrapper passed to removeObserver match the registered one. The arg
 * value picks among branches that all behave alike.
 */
package app.ui3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CallbackWrapper(
    private val callback: (Any?) -> Unit,
    private val arg: Int
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): kotlin.Function<*> = callback

    override fun equals(other: Any?): Boolean {
        return when (arg) {
            0 -> equalsDelegate(other)
            1 -> equalsDelegate(other)
            2 -> equalsDelegate(other)
            3 -> equalsDelegate(other)
            else -> equalsDelegate(other)
        }
    }

    private fun equalsDelegate(other: Any?): Boolean {
        // Only objects that are both Observer and FunctionAdapter can match; anything else, null
        // included, gives false.
        if ((other is Observer<*>) and (other is FunctionAdapter))
            return callback == (other as FunctionAdapter).functionDelegate
        return false
    }

    override fun hashCode(): Int {
        // Hashes the callback so equal wrappers land in the same bucket, matching equals.
        return callback.hashCode()
    }

    override fun onChanged(value: Any?) {
        when (arg) {
            0 -> callback.invoke(value)
            1 -> callback.invoke(value)
            2 -> callback.invoke(value)
            3 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
    }
}
