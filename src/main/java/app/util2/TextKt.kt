/*
 * Composable text helpers draw one ellipsized line by default: body-large onSurface text, or
 * body-medium onSurfaceVariant titles, each for a String or a g3.g_2. asLongArray turns an
 * IntArray or LongArray held as Serializable into a LongArray.
 */
package app.util2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import java.io.Serializable

@Composable
fun styledText(text: g3.g_2, color: Color = MaterialTheme.colorScheme.onSurface, maxLines: Int = 1, modifier: Modifier = Modifier) {
	// Text past maxLines is cut off with an ellipsis; raising maxLines lets it wrap.
	Text(text, modifier, color, overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = MaterialTheme.typography.bodyLarge)
}

@Composable
fun styledText(text: String, color: Color = MaterialTheme.colorScheme.onSurface, maxLines: Int = 1, modifier: Modifier = Modifier) {
	Text(text, modifier, color, overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = MaterialTheme.typography.bodyLarge)
}
@Composable
fun styledTextTitle(text: g3.g_2, color: Color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines: Int = 1, modifier: Modifier = Modifier) {
	Text(text, modifier, color, overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = MaterialTheme.typography.bodyMedium)
}

@Composable
fun styledTextTitle(text: String, color: Color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines: Int = 1, modifier: Modifier = Modifier) {
	Text(text, modifier, color, overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = MaterialTheme.typography.bodyMedium)
}
fun asLongArray(ids: Serializable): LongArray? {
	return when {
		// Each Int is widened, e.g. intArrayOf(3, 7) gives longArrayOf(3, 7); a LongArray comes
		// back as the same instance, and any other type gives null.
		ids is IntArray -> LongArray(ids.size) { ids[it].toLong() }
		ids is LongArray -> ids
		else -> null
	}
}
