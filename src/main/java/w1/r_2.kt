package w1

/** Compose's Modifier. */
typealias r_2 = androidx.compose.ui.Modifier
