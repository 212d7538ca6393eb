/*
 * Names DeleteSurroundingTextInCodePointsCommand f_2, one of the EditCommand kinds in package l3.
 */
package l3

typealias f_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
