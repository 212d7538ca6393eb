package w1

/** Compose's Alignment. */
typealias j_2 = androidx.compose.ui.Alignment
