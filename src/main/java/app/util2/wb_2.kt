/*
 * Turns a LiveData, StateFlow or other Flow into Compose State, chosen by the source's runtime
 * type.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import j1.runComposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Observes a LiveData (or collects a flow) as compose State, following the lifecycle of the
 * composition's owner: [a] starts from the current value, [b] from [initial].
 */
object wb_2 {
    @JvmStatic
    fun a(source: Any, composer: Composer): State<Any?> = observe(source, null, false, composer)

    @JvmStatic
    fun b(source: Any, initial: Any?, composer: Composer, changed: Int): State<Any?> =
        observe(source, initial, true, composer)

    private fun observe(source: Any, initial: Any?, hasInitial: Boolean, composer: Composer): State<Any?> =
        composer.runComposable {
            when (source) {
                is LiveData<*> -> {
                    val live = source as LiveData<Any?>
                    val owner = LocalLifecycleOwner.current
                    val state = remember(live) {
                        // The LiveData's current value is used if it has been set or no initial
                        // was given; otherwise initial is used. For example, b(live, 0) on a
                        // never-set LiveData starts at 0, and a(live) starts at null.
                        mutableStateOf(if (live.isInitialized || !hasInitial) live.value else initial)
                    }
                    // The observer is registered again when the LiveData or the lifecycle owner
                    // changes and is removed on disposal, so updates arrive only while the owner
                    // is active and no observer outlives the composition.
                    DisposableEffect(live, owner) {
                        val observer = Observer<Any?> { state.value = it }
                        live.observe(owner, observer)
                        onDispose { live.removeObserver(observer) }
                    }
                    state
                }
                is StateFlow<*> -> (source as StateFlow<Any?>).collectAsState()
                else -> (source as Flow<Any?>).collectAsState(initial)
            }
        }
}
