package k0

/** Compose foundation's LazyListState. */
typealias q_2 = androidx.compose.foundation.lazy.LazyListState
