/*
 * Fills a button's row with either a text label or a small progress spinner in the onPrimary
 * colour, chosen by the loading flag and the integer variant, so a caller can swap the label for a
 * spinner without rebuilding the button.
 */
package app.premium

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torsalia.garraro.R

// variant 0: publish story, 1: continue, otherwise: sign in; a progress indicator is shown while loading
@Composable
fun RowScope.ButtonContent(loading: Boolean, variant: Int) {
    when(variant) {
        1 -> {
            if (loading) CircularProgressIndicator(modifier = Modifier.size(ButtonDefaults.IconSize), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
            else Text(stringResource(R.string.action_continue))
        }
        // Unlike the other two branches, this one uses a fixed 28.dp spinner with the default
        // stroke width, and its label is a literal string rather than a string resource.
        0 -> {
            if (!loading) Text("Опубликовать историю", color = MaterialTheme.colorScheme.onPrimary)
            else CircularProgressIndicator(modifier = Modifier.size(28.dp), color = MaterialTheme.colorScheme.onPrimary)
        }
        else -> {
            if (loading) CircularProgressIndicator(Modifier.size(ButtonDefaults.IconSize), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
            else Text(stringResource(R.string.sign_in))
        }
    }
}
