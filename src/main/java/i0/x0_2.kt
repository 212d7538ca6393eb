package i0

/** Compose foundation's PaddingValues. */
typealias x0_2 = androidx.compose.foundation.layout.PaddingValues
