package l3

import androidx.compose.ui.text.input.VisualTransformation

/** VisualTransformation's companion: [b] is VisualTransformation.None. */
object d0_2 {
    @JvmField
    val b: VisualTransformation = VisualTransformation.None
}
