package app.flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only view of a StateFlow (what asStateFlow returns), so holders cannot set its value.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyStateFlow<T>(val flow: StateFlow<T>) : StateFlow<T> by flow
