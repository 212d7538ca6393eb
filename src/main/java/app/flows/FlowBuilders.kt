@file:JvmName("FlowBuildersKt")

package app.flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * kotlinx.coroutines flow builders under the names the Java view models call.
 */
fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

/**
 * MutableSharedFlow with its default arguments: mask bit 1 set means the replay argument is left
 * at its default of 0, as in the compiled default-argument call.
 */
fun <T> mutableSharedFlow(replay: Int, mask: Int, marker: Any?): FlowCollector2<T> =
    SharedFlowCollector(MutableSharedFlow(if (mask and 1 != 0) 0 else replay))

fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): ReadOnlyStateFlow<T> =
    ReadOnlyStateFlow(flow.stateIn(scope, started, initialValue))
