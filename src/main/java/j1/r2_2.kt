/*
 * Names a CompositionLocal of any type r2_2, the kind Composer.j() takes.
 */
package j1

typealias r2_2 = androidx.compose.runtime.CompositionLocal<*>
