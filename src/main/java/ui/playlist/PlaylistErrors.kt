package ui.playlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import j1.runComposable
import ru.torsalia.garraro.R

/** What a playlist screen shows for its load errors (compiled form). */
object PlaylistErrors {

    /** The owner has closed their audios (VK error 15): the notice in the middle of the screen. */
    @JvmStatic
    fun errorContent(changed: Int, composer: Composer) = composer.runComposable {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.audios_access_denied))
        }
    }
}
