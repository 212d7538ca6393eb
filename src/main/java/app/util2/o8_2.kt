package app.util2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import j1.runComposable

/** [a]: the progress bar a list shows above its rows while it loads (compiled form). */
object o8_2 {
    @JvmStatic
    fun a(changed: Int, composer: Composer) = composer.runComposable {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}
