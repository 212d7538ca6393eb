/*
 * Draws a centred notice: a 48dp icon above a title and a subtitle, spaced 8dp apart inside 24dp
 * of padding.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** An icon over a title and a subtitle, centred: the screens' empty and closed-access notices. */
@Composable
fun TitleAndSubtitle(title: String, subtitle: String, iconId: Int) {
    // The column centres only horizontally, so vertical placement is left to whatever holds it.
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Decorative: contentDescription is null, so screen readers skip the icon and read only
        // the two texts.
        Icon(painterResource(iconId), contentDescription = null, modifier = Modifier.size(48.dp))
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        // The subtitle wraps freely, so long text makes the notice taller.
        Text(subtitle, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}
