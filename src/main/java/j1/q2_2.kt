/*
 * Names a Compose State of any value type q2_2 in package j1.
 */
package j1

typealias q2_2 = androidx.compose.runtime.State<*>
