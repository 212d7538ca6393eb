package app.util

/** Material 3's CardElevation. */
typealias m0_2 = androidx.compose.material3.CardElevation
