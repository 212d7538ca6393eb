package app.util

/** Material 3's CardColors. */
typealias l0_2 = androidx.compose.material3.CardColors
