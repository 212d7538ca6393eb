/*
 * Names Compose's SetComposingRegionCommand u_2, one of the EditCommand kinds g_2 names.
 */
package l3

typealias u_2 = androidx.compose.ui.text.input.SetComposingRegionCommand
