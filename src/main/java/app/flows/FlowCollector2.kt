package app.flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A MutableSharedFlow as the Java view models type their event fields.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface FlowCollector2<T> : MutableSharedFlow<T>

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class SharedFlowCollector<T>(flow: MutableSharedFlow<T>) : FlowCollector2<T>, MutableSharedFlow<T> by flow
