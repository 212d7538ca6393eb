/*
 * Provides a toolbar search icon button that is called like a function through `invoke` and
 * forwards clicks to the callback it holds. It also defines a layout modifier that sets a minimum
 * measured height read from a lambda.
 */
package app.playlist.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import ru.torsalia.garraro.R
import ui.compose.widgets.IconButton.IconButton as ToolbarIconButton

class SearchToolbarAction(
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke() {

        // Clicks go straight to the `onClick` given to the constructor.
        ToolbarIconButton(R.drawable.ic_vec_round_search, onClick = onClick)
    }
}

// Measures the content with a minimum height taken from [height], kept within the incoming constraints
fun Modifier.minHeightOf(height: () -> Dp): Modifier = layout { measurable, constraints ->
    val value = height()
    // An unspecified height becomes 0, which means no minimum. Otherwise, 48 dp at density 2 gives
    // 96 px, and `constrainHeight` clamps it into range, so a maximum of 80 yields 80.
    val minHeight = constraints.constrainHeight(if (value != Dp.Unspecified) value.roundToPx() else 0)
    // Only the minimum height changes, and the width bounds and maximum height pass through
    // unchanged.
    val placeable = measurable.measure(constraints.copy(minHeight = minHeight))
    layout(placeable.width, placeable.height) {
        // The content is placed at the origin, and the layout takes exactly the measured size.
        placeable.place(0, 0)
    }
}
