package i0

/** Compose's MeasurePolicy under its shrunk name. */
typealias q_2 = androidx.compose.ui.layout.MeasurePolicy
