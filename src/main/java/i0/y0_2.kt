/*
 * A second short name, y0_2, for Compose's PaddingValues, alongside x0_2.
 */
package i0

typealias y0_2 = androidx.compose.foundation.layout.PaddingValues
