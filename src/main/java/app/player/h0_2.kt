package app.player

import androidx.compose.runtime.MutableState

/** Submit of the login form (kind 1): hands the current login text to [onSubmit]. */
class h0_2(val onSubmit: (String) -> Unit, val text: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        onSubmit(text.value as String)
    }
}
