/*
 * Bridges a LiveData into Compose. The current value seeds a state, an observer bound to the
 * composition's lifecycle owner keeps it updated, and leaving composition removes that observer.
 */
package app.ui.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/** A LiveData's value as Compose state, observed while in composition (the editor's error). */
@Composable
internal fun LiveData<*>.collectAsState(): State<Any?> {
    val owner = LocalLifecycleOwner.current
    // Keyed on the LiveData, so switching to another LiveData starts from that one's value, which
    // is null until it has been set.
    val state = remember(this) { mutableStateOf<Any?>(value) }
    DisposableEffect(this, owner) {
        val observer = Observer<Any?> { state.value = it }
        @Suppress("UNCHECKED_CAST")
        (this@collectAsState as LiveData<Any?>).observe(owner, observer)
        onDispose { (this@collectAsState as LiveData<Any?>).removeObserver(observer) }
    }
    return state
}
