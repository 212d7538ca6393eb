/*
 * Names a Compose MutableState holding any nullable value z0_2.
 */
package j1

typealias z0_2 = androidx.compose.runtime.MutableState<Any?>
