package l3

import androidx.compose.ui.text.input.OffsetMapping

/** Compose text input's OffsetMapping. */
typealias q_2 = OffsetMapping

/** originalToTransformed */
fun OffsetMapping.s(offset: Int): Int = originalToTransformed(offset)
