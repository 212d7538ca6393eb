/*
 * Turns a compiled-form Surface call into a call to the Material 3 Surface. The packed colours go
 * through packedColor, a null modifier or shape falls back to Modifier or RectangleShape, and bits
 * 4, 8, 16 and 32 of defaults swap the passed colour, content colour and elevations for their
 * defaults.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import j1.composableAs
import j1.runComposable

/**
 * Material 3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
 * [border,] content), in the compiled calling form; a set bit of [defaults] means "use the default".
 */
object a7_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.runComposable {
            // Bit 4 picks the theme's surface colour. Otherwise the packed colour is used, and 0
            // becomes Color.Unspecified.
            val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else packedColor(color)
            // contentColor is derived from surfaceColor when bit 8 is set, which is why
            // surfaceColor is computed first. For example, defaults = 12 gives the theme surface
            // with its matching content colour, and defaults = 48 gives 0.dp for both elevations.
            Surface(
                modifier = modifier ?: Modifier,
                shape = shape ?: RectangleShape,
                color = surfaceColor,
                contentColor = if (defaults and 8 != 0) contentColorFor(surfaceColor) else packedColor(contentColor),
                tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
                content = composableAs(content),
            )
        }
    }
}
