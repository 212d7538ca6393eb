/*
 * Names Compose's SetSelectionCommand w_2, one of the EditCommand kinds g_2 names.
 */
package l3

typealias w_2 = androidx.compose.ui.text.input.SetSelectionCommand
