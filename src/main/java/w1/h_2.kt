/*
 * Compose's Alignment.Horizontal, available here under the name h_2.
 */
package w1

typealias h_2 = androidx.compose.ui.Alignment.Horizontal
