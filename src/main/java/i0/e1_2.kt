package i0

/** Compose foundation's RowScope. */
typealias e1_2 = androidx.compose.foundation.layout.RowScope
