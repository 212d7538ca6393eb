/*
 * Names Compose's DeleteSurroundingTextCommand e_2, one of the EditCommand kinds in package l3.
 */
package l3

typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
