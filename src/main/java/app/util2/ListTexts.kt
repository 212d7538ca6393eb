package app.util2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.widget.ImageView
import j1.runComposable

/** The title line of a list row: one line, ellipsized. */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
}

/** The second line of a list row, in the muted colour. */
@Composable
fun SubtitleText(text: String, modifier: Modifier = Modifier) {
    Text(
        text, modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1,
        overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium
    )
}

/** The summary line of a preference-like row: as a subtitle. */
@Composable
fun SummaryText(text: String, modifier: Modifier = Modifier) = SubtitleText(text, modifier)

/** A title with the query's match marked. */
@Composable
fun HighlightedTitle(text: AnnotatedString, modifier: Modifier = Modifier) {
    Text(text, modifier, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
}

/** A subtitle with the query's match marked. */
@Composable
fun HighlightedSubtitle(text: AnnotatedString, modifier: Modifier = Modifier) {
    Text(
        text, modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1,
        overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium
    )
}

/** Draws what it modifies as a plain grey bar, for rows shown while their data loads. */
@Composable
fun placeholderModifier(): Modifier {
    val colour = MaterialTheme.colorScheme.surfaceVariant
    return Modifier.background(colour, RoundedCornerShape(4.dp))
}

/**
 * A country row of the radio list (compiled form): its flag and name; a tap hands the code to
 * onClick.
 */
fun SimpleItems(name: Int, code: String, icon: Int, onClick: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer.runComposable {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable { onClick(code) }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An ImageView, so any drawable kind (the flags are shapes) can be shown.
            AndroidView(
                factory = { context -> ImageView(context).apply { setImageResource(icon) } },
                update = { view -> view.setImageResource(icon) },
                modifier = Modifier.size(32.dp, 22.dp)
            )
            Spacer(Modifier.width(16.dp))
            TitleText(stringResource(name))
        }
    }
}

/** Guava's lenient formatter, under the name the index checks call. */
object LenientStrings {
    @JvmStatic
    fun format(template: String?, vararg args: Any?): String =
        com.google.common.base.Strings.lenientFormat(template, *args)
}
