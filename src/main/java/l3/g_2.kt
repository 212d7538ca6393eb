package l3

/** Compose text input EditCommand. */
typealias g_2 = androidx.compose.ui.text.input.EditCommand
