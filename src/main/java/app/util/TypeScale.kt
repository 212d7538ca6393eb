package app.util

/** Material 3 Typography (its 15 text styles, display to label). */
typealias TypeScale = androidx.compose.material3.Typography
