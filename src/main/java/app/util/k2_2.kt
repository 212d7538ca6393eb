/*
 * Turns a compiled-form Icon call into a call to the Material 3 Icon, choosing between tinting
 * with the passed colour or leaving the tint to Icon by bit 8 of defaults.
 */
package app.util

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import j1.runComposable

/** Material 3 Icon(painter, contentDescription, modifier, tint), in the compiled calling form. */
object k2_2 {
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        composer.runComposable {
            // With bit 8 set, Icon picks its own tint. Otherwise the packed tint is unpacked, and
            // 0 becomes Color.Unspecified.
            if (defaults and 8 != 0) {
                Icon(painter, contentDescription, modifier ?: Modifier)
            } else {
                Icon(painter, contentDescription, modifier ?: Modifier, packedColor(tint))
            }
        }
    }
}
