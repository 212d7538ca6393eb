/*
 * Names Compose runtime's CompositionLocalMap n1_2, the type Composer.l() returns.
 */
package j1

typealias n1_2 = androidx.compose.runtime.CompositionLocalMap
