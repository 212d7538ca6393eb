/*
 * Names Compose's SetComposingTextCommand v_2, one of the EditCommand kinds g_2 names.
 */
package l3

typealias v_2 = androidx.compose.ui.text.input.SetComposingTextCommand
