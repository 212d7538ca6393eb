@file:Suppress("UNCHECKED_CAST")

package j1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Compose runtime helpers (Updater, mutableStateOf, collectAsState, LaunchedEffect). */
object b_2 {

    /** Updater.set: applies [value] to the node through the setter [block] (node, value) when it differs from the last. */
    @JvmStatic
    fun <V> z(block: Any, composer: Composer, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(V) -> Unit)
        }
    }

    /** updateChangedFlags: the changed flags a restarted composable passes on. */
    @JvmStatic
    fun C(flags: Int): Int {
        val low = flags and 0b001_001_001_001_001_001_001_001_001_001_0
        val high = flags and (0b001_001_001_001_001_001_001_001_001_001_0 shl 1)
        val changed = (0b001_001_001_001_001_001_001_001_001_001_0 or (0b001_001_001_001_001_001_001_001_001_001_0 shl 1)).inv()
        return (flags and changed) or (low or (high shr 1)) or ((low shl 1) and high)
    }

    /** rememberCoroutineScope */
    @JvmStatic
    fun n(composer: Composer): CoroutineScope = composer.runComposable { androidx.compose.runtime.rememberCoroutineScope() }

    /** collectAsState(initial, context) of a flow; bit 1 of [defaults]: the default context. */
    @JvmStatic
    fun <T> l(flow: Flow<T>, initial: T, context: Any?, composer: Composer, changed: Int, defaults: Int): State<T> =
        composer.runComposable { flow.collectAsState(initial) }

    /** mutableStateOf */
    @JvmStatic
    fun <T> u(value: T): MutableState<T> = mutableStateOf(value)

    /** collectAsState: a StateFlow starts from its value, any other flow from null. */
    @JvmStatic
    fun <T> m(flow: Flow<T>, composer: Composer): State<T?> = composer.runComposable {
        if (flow is StateFlow<T>) flow.collectAsState() else flow.collectAsState(null)
    }

    /** LaunchedEffect(key): runs the suspend [block] (scope, continuation) while the key stays. */
    @JvmStatic
    fun f(block: (Any?, Any?) -> Any?, composer: Composer, key: Any?) {
        composer.runComposable {
            LaunchedEffect(key) { runSuspend(block, this) }
        }
    }

    private suspend fun runSuspend(block: (Any?, Any?) -> Any?, scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> -> block(scope, continuation) }
}
