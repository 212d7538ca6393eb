/*
 * Draws foundation's Image from an explicit composer, replacing each null argument with Image's
 * usual default.
 */
package ke

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import j1.runComposable

/**
 * Foundation Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
 * colorFilter), in the compiled calling form; a set bit of [defaults] means "use the default".
 */
object m0_2 {
    /**
     * Nulls become Modifier, Alignment.Center and ContentScale.Fit; alpha is used as passed unless
     * bit 32 of defaults is set, so defaults 32 with alpha 0.5 draws at 1.
     */
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        composer.runComposable {
            // colorFilter goes through unchanged, so null draws without a filter.
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                alignment = alignment ?: Alignment.Center,
                contentScale = contentScale ?: ContentScale.Fit,
                alpha = if (defaults and 32 != 0) 1f else alpha,
                colorFilter = colorFilter,
            )
        }
    }
}
