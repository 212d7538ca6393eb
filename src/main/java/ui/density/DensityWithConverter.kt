/*
 * Implements Compose Density with sp and dp conversions that go through a FontScaleConverter
 * instead of multiplying by fontScale.
 */
package ui.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter
) : Density {

    /**
     * For example, 2.dp at density 3 gives 6 px.
     */
    override fun Dp.toPx(): Float = value * density
    override fun TextUnit.toDp(): Dp {
        // Any non-Sp unit fails this check with IllegalStateException.
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return converter.convertSpToDp(this.value).dp
    }

    /**
     * Integer pixels are divided as Float, so 9 px at density 3 gives 3 dp.
     */
    override fun Int.toDp(): Dp = (this / density).dp

    override fun Float.toSp(): TextUnit{
        // Pixels first become dp by dividing by density, and the converter then maps dp to sp.
        val dp = this.toDp()
        return converter.convertDpToSp(dp.value).sp
    }
}
