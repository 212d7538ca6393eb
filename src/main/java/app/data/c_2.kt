package app.data

/** Compose foundation's LazyItemScope. */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
