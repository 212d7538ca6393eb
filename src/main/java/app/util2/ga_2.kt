/*
 * Shows an empty-state block: the icon above a titleMedium title and a body text, in a column with
 * 24dp padding, 8dp gaps and horizontal centring.
 */
package app.util2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import j1.runComposable

/** A message that there is nothing to show: the [icon], the [title] and the [text] under it, centred. */
object ga_2 {
    @JvmStatic
    fun a(title: String, text: String, icon: Int, composer: Composer, changed: Int) {
        composer.runComposable {
            Column(Modifier.padding(24.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
                // The icon has no content description, so accessibility services read only the
                // title and the text.
                Icon(painterResource(icon), contentDescription = null)
                Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
                Text(text, textAlign = TextAlign.Center)
            }
        }
    }
}
