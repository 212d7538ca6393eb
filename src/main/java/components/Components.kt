/*
 * Compose building blocks for the app's action sheets: a full-width clickable row with an icon and
 * a label, a wrapper around the app's modal bottom sheet, and a surface in the theme's low
 * container colour. MenuItem rows go inside a sheet's content. showBottomSheet passes its own
 * arguments on to AppModalSheet positionally, and they happen to match AppModalSheet's parameter
 * order.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** One entry of an actions sheet: an icon and a label; the whole row is the button. */
@Composable
fun MenuItem(icon: Int, text: String, onClick: () -> Unit) {
    // clickable comes before padding in the chain, so the touch target and ripple also cover the
    // padded area around the icon and text.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility services read only the label in
        // the Text beside it.
        Icon(painterResource(icon), contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.width(16.dp))
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}

/** The app's modal bottom sheet ([AppModalSheet]) holding [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBottomSheet(modifier: Modifier, sheetState: SheetState, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    AppModalSheet(modifier, onDismissRequest, sheetState, content)

/** A plain surface in the sheet's colour around [content]. */
@Composable
fun showSurface(modifier: Modifier, content: @Composable () -> Unit) {
    // The colour comes from the current MaterialTheme's scheme, so it changes with light and dark
    // themes.
    Surface(modifier = modifier, color = MaterialTheme.colorScheme.surfaceContainerLow, content = content)
}
