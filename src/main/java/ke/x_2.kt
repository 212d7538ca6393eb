/*
 * Turns a resource id into a Compose Painter by running painterResource inside the given composer.
 */
package ke

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import j1.runComposable

/** PainterResources_androidKt: [d] is painterResource(id). */
object x_2 {
    @JvmStatic
    fun d(id: Int, composer: Composer, changed: Int): Painter = composer.runComposable { painterResource(id) }
}
