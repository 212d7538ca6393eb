/*
 * Names Compose's Painter c_2 within package i2.
 */
package i2

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
