/*
 * Shows a spinner centred in all the space it is given while a screen's content loads.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import j1.runComposable

/** What a screen shows while its content loads (compiled form). */
object LoadingViews {
    @JvmStatic
    fun loadingIndicator(modifier: Modifier?, composer: Composer, changed: Int) = composer.runComposable {
        // A null modifier falls back to the plain Modifier, so the box still fills its parent.
        Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
