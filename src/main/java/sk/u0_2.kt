package sk

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines' MutableStateFlow under the short name the Java view models declare their
 * fields with ([l.b] makes one).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface u0_2 : MutableStateFlow<Any?>
