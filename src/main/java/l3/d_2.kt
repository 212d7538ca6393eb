/*
 * Names Compose's DeleteAllCommand d_2, one of the EditCommand kinds g_2 names.
 */
package l3

typealias d_2 = androidx.compose.ui.text.input.DeleteAllCommand
