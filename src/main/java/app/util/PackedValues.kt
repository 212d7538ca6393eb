/*
 * Unpacks the Long and nullable forms that compiled composable calls pass into Compose Color,
 * TextUnit and TextAlign values. Zero or null becomes the matching Unspecified constant.
 */
package app.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// The compiled composables pass Color and TextUnit in their packed Long form (0 = unspecified).

internal fun packedColor(value: Long): Color =
    if (value == 0L) Color.Unspecified else Color(value.toULong())

internal fun packedTextUnit(value: Long): TextUnit {
    // The low 32 bits are the float's bits and bits 32 to 39 give the unit. For example,
    // 0x100000000 or-ed with the bits of 14f gives 14.sp, and a unit byte of 2 gives em.
    val magnitude = Float.fromBits((value and 0xFFFFFFFFL).toInt())
    return when (value and 0xFF00000000L) {
        0x100000000L -> magnitude.sp
        0x200000000L -> magnitude.em
        else -> TextUnit.Unspecified
    }
}

internal fun textAlignOrUnspecified(value: TextAlign?): TextAlign = value ?: TextAlign.Unspecified
