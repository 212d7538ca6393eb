package app.util

/** Material 3 SnackbarHostState. */
typealias p6 = androidx.compose.material3.SnackbarHostState
