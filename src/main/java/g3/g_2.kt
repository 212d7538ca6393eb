/*
 * Lets code refer to Compose's AnnotatedString by the short name g_2.
 */
package g3

typealias g_2 = androidx.compose.ui.text.AnnotatedString
