/*
 * Reads a string resource by id by running stringResource inside the given composer.
 */
package ke

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import j1.runComposable

/** StringResources: [b] is stringResource(id). */
object z_2 {
    @JvmStatic
    fun b(id: Int, composer: Composer): String = composer.runComposable { stringResource(id) }
}
