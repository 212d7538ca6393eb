package w1

/** Compose's Alignment.Vertical. */
typealias i_2 = androidx.compose.ui.Alignment.Vertical
