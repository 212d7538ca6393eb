package app.util2

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import cache.Cached
import cache.ContentSource
import cache.PartialProgress
import ru.torsalia.garraro.R

/** A row's second line: small text in [color], cut with an ellipsis after [maxLines]. */
@Composable
fun styledTextSubtitle(text: AnnotatedString, color: Color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines: Int = 1, modifier: Modifier = Modifier) {
	Text(text, modifier, color, overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = MaterialTheme.typography.bodyMedium)
}

/** A row's plain detail line (a year, a summary), as [styledTextSubtitle] for a string. */
@Composable
fun styledTextString(text: String, color: Color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines: Int = 1, modifier: Modifier = Modifier) {
	Text(text, modifier, color, overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = MaterialTheme.typography.bodySmall)
}

/** The cache mark of a list row: full when every track of it is cached, muted when some are. */
@Composable
fun StatusBadge(source: ContentSource) {
	if (source is Cached) {
		Icon(painterResource(R.drawable.ic_saved), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
	} else if (source is PartialProgress) {
		Icon(painterResource(R.drawable.ic_saved), contentDescription = null, tint = MaterialTheme.colorScheme.outline)
	}
}
