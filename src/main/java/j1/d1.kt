package j1

/** Compose's MutableFloatState. */
typealias d1 = androidx.compose.runtime.MutableFloatState
