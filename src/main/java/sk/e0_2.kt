/*
 * Names a kotlinx.coroutines SharedFlow of any element type under this short alias.
 */
package sk

typealias e0_2 = kotlinx.coroutines.flow.SharedFlow<*>
