package bq

import androidx.compose.runtime.MutableState

/** Login field change (kind 2): stores the new text and clears the shown error. */
class a_2(val text: MutableState<Any?>, val error: MutableState<Any?>, val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
        error.value = null
    }
}
