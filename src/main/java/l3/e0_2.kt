/*
 * Names VisualTransformation e0_2; d0_2.b supplies its None value.
 */
package l3

typealias e0_2 = androidx.compose.ui.text.input.VisualTransformation
