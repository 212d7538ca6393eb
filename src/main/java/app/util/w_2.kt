/*
 * Forwards compiled-form Card and HorizontalDivider calls to Material 3. Raw numbers become typed
 * values: the thickness Float becomes Dp, the Long becomes a packed Color, and the untyped content
 * becomes a ColumnScope composable.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import j1.composableAs
import j1.runComposable

/** Material 3's Card and HorizontalDivider, in the compiled calling form. */
object w_2 {
    /** Card(modifier, shape, colors, elevation, content). */
    @JvmStatic
    fun f(modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation, content: Any, composer: Composer, changed: Int) =
        composer.runComposable {
            // The content is cast to a ColumnScope receiver lambda because Card lays its content
            // out in a Column.
            Card(modifier, shape, colors, elevation, content = composableAs<@Composable ColumnScope.() -> Unit>(content))
        }

    /** HorizontalDivider(modifier, thickness, color); bit 1 of [defaults]: the default thickness. */
    @JvmStatic
    fun j(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // With defaults = 2, the thickness argument is ignored and 1.dp is used instead.
            HorizontalDivider(modifier, if (defaults and 2 != 0) 1.dp else Dp(thickness), Color(color.toULong()))
        }
}
