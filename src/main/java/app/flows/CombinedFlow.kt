package app.flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * combine(first, second, transform): emits transform of the latest values of both flows.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class CombinedFlow<A, B, R>(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R) :
    Flow<R> by combine(first, second, transform)
