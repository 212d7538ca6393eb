package app.util

/** Material 3's SheetState (of a modal bottom sheet). */
typealias c6_2 = androidx.compose.material3.SheetState
