package app.util

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/** Material 3's Shapes. */
typealias t5_2 = Shapes

/** medium */
val Shapes.c: Shape get() = medium
