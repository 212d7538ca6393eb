/*
 * Names Compose's Arrangement.HorizontalOrVertical f_2, the type that h_2's arrangements carry.
 */
package i0

typealias f_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
