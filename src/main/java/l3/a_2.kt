/*
 * Names Compose's CommitTextCommand a_2, one of the EditCommand kinds g_2 names.
 */
package l3

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
