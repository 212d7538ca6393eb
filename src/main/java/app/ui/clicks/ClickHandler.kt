package app.ui.clicks

import androidx.compose.runtime.MutableState

/** A click that sets a screen's flag ([state]): kind 4 turns it off, kind 5 on (the search bar's close and open). */
class ClickHandler(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = kind == 5
        return Unit
    }
}
