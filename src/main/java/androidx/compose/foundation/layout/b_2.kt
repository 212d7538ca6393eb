package androidx.compose.foundation.layout

/** Compose's BoxScope under its shrunk name. */
typealias b_2 = BoxScope
