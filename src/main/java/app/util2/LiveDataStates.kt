/*
 * A remembered state starts at the LiveData's current value, which is null before any value is
 * set. An observer bound to the lifecycle owner copies each new value into that state.
 */
package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The live data's value as state, observed while the composition's lifecycle is started. */
@Composable
fun <T> LiveData<T>.collectWithLifecycle(): State<T?> {
    val owner = LocalLifecycleOwner.current
    val state = remember(this) { mutableStateOf(value) }
    // The observer is re-registered when either the LiveData or the owner changes, and onDispose
    // first removes the old observer.
    DisposableEffect(this, owner) {
        val observer = Observer<T> { state.value = it }
        observe(owner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
