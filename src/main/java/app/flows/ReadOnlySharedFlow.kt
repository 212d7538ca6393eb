package app.flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/**
 * Read-only view of a SharedFlow (what asSharedFlow returns), so collectors cannot emit into it.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlySharedFlow<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
