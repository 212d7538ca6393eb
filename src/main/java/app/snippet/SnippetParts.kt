/*
 * Two stateless Compose pieces for a paged snippet view: a row of page dots and a tappable block
 * of title and text. The caller supplies page numbers and the click action.
 */
package app.snippet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** One dot per page; the current page's dot in the primary colour. */
@Composable
fun PageIndicator(pageCount: Int, currentPage: Int, modifier: Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Draws one dot per index from 0 to pageCount minus 1. With pageCount 3 and currentPage 1,
        // only the middle dot is primary. A pageCount of 0 or less draws nothing, and a
        // currentPage out of range highlights no dot.
        repeat(pageCount) { page ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(if (page == currentPage) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant)
            )
        }
    }
}

/** A snippet's title and text; a tap opens what it links to. [imageUrl] is the card's own image. */
@Composable
fun SnippetContent(title: String, text: String, imageUrl: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded area takes the tap.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // An empty text skips the second line, leaving only the title.
        if (text.isNotEmpty()) {
            Text(text, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}
