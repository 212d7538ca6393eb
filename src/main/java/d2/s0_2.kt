package d2

/** Compose's Shape. */
typealias s0_2 = androidx.compose.ui.graphics.Shape
