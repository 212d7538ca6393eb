package modifiers

/** Compose's Modifier. */
typealias UiModifier = androidx.compose.ui.Modifier
