/*
 * Draws the lyrics screen's top bar row: a back button, the subtitle with any load error under it,
 * and a spinner while loading. Both State fields are read inside the composition, so the row
 * recomposes when the load state or the result changes. result is expected to hold a kotlin
 * Result; any other value shows no error line.
 */
package aq

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.viewmodel.LoadState
import j1.runComposable
import ru.torsalia.garraro.R

/**
 * The lyrics screen's top bar content (kind 9, Screens.TopBarWithBack): the back arrow, the
 * [subtitle], the failed load's message, and a spinner while [loadState] is loading.
 */
class d_2(
    val subtitle: String,
    val onBack: dk.a_2,
    val loadState: State<Any?>,
    val result: State<Any?>,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onBack() }) {
                    Icon(painterResource(R.drawable.ic_vec_arrow_back), contentDescription = null)
                }
                // weight(1f) gives the text column the space between the back button and the
                // spinner, which keeps the spinner at the end of the row.
                Column(Modifier.weight(1f)) {
                    Text(subtitle, style = MaterialTheme.typography.titleMedium)
                    // Only a failed Result gives an error. A success, a null or a value that is
                    // not a Result gives null, and no second line appears.
                    val error = (result.value as? Result<*>)?.exceptionOrNull()
                    // Falls back to toString() when the exception has no message, so a bare
                    // IllegalStateException() still shows its class name.
                    if (error != null) Text(error.message ?: error.toString())
                }
                // Compared by equality with LoadState.LOADING, so any other state or null hides
                // the spinner.
                if (loadState.value == LoadState.LOADING) {
                    CircularProgressIndicator(Modifier.padding(12.dp).size(24.dp))
                }
            }
        }
    }
}
