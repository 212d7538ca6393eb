package t2

/** Compose's LayoutCoordinates. */
typealias y_2 = androidx.compose.ui.layout.LayoutCoordinates
