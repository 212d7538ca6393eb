package lazylayout

import androidx.compose.runtime.MutableState

/** Flips the Boolean flag that [state] holds ([kind] 22 closes the search bar, 17 the selection's). */
class ToggleLambda(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        state.value = !(state.value as Boolean)
        return Unit
    }
}
