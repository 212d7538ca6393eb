package app.lambdas

import androidx.compose.runtime.MutableState

/** Actions on one state, chosen by kind: 18 closes what the state shows (sets it false). */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            18 -> state.value = false
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
        return Unit
    }
}
