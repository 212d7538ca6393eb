package app.util

/** Material 3's SheetValue (Hidden, Expanded, PartiallyExpanded). */
typealias d6_2 = androidx.compose.material3.SheetValue
