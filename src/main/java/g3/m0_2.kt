/*
 * Lets code refer to Compose's TextStyle by the short name m0_2.
 */
package g3

typealias m0_2 = androidx.compose.ui.text.TextStyle
