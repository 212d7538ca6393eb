package l3

/** Compose text input's ImeOptions. */
typealias j_2 = androidx.compose.ui.text.input.ImeOptions
