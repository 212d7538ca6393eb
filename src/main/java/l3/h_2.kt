/*
 * Names Compose's FinishComposingTextCommand h_2, one of the EditCommand kinds g_2 names.
 */
package l3

typealias h_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
