/*
 * Draws a seek bar from three stacked boxes and turns taps and horizontal drags on it into seek
 * callbacks. Positions use the same unit as duration. All three boxes share one height, which
 * doubles while the remembered dragging flag is set. A tap converts its x offset into a position
 * and reports start and then end at once. A drag reports only clamped width fractions, and the
 * caller converts them.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * The player's seek bar: the track, the buffered part in [activeColor] at 30 % and the played
 * part in [activeColor]; the bar grows while it is dragged. A tap reports the position under the
 * finger through [onDragStart] and ends at once; a drag reports the fraction of the width through
 * [onDrag]. Either ends with [onDragEnd].
 */
@Composable
fun SeekSlider(
    value: Long,
    buffered: Long,
    duration: Long,
    onDragStart: (Long) -> Unit,
    onDrag: (Float) -> Unit,
    onDragEnd: () -> Unit,
    activeColor: Color,
    trackColor: Color,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
) {
    // Only the drag detector sets this flag, so a tap never thickens the bar.
    var dragging by remember { mutableStateOf(false) }
    val height = if (dragging) 6.dp else 3.dp
    // Gives the fraction of the width to fill, clamped to 0..1. A zero or negative duration gives
    // 0, so no box is drawn past the track. For example, part 30_000 of duration 120_000 gives
    // 0.25.
    fun fraction(part: Long) = if (duration > 0) (part.toFloat() / duration).coerceIn(0f, 1f) else 0f

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(24.dp)
            .pointerInput(duration) {
                // The tap position is not clamped. For example, x 150 on a 600 px width with
                // duration 120_000 gives 30_000.
                detectTapGestures { offset ->
                    onDragStart((offset.x / size.width * duration).toLong())
                    onDragEnd()
                }
            }
            .pointerInput(duration) {
                // The key is duration, so this detector restarts when duration changes.
                // onDragCancel clears the flag without calling onDragEnd.
                detectHorizontalDragGestures(
                    onDragStart = { dragging = true },
                    onDragEnd = {
                        dragging = false
                        onDragEnd()
                    },
                    onDragCancel = { dragging = false },
                ) { change, _ -> onDrag((change.position.x / size.width).coerceIn(0f, 1f)) }
            }
            .padding(vertical = 6.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The track is drawn first and the buffered and played boxes go over it. Each starts at
        // the left edge, so a later box covers an earlier one where they overlap.
        Box(Modifier.fillMaxWidth().height(height).background(trackColor, shape))
        // With nothing buffered, the buffered box is left out rather than drawn at zero width.
        if (buffered > 0L) {
            Box(Modifier.fillMaxWidth(fraction(buffered)).height(height).background(activeColor.copy(alpha = 0.3f), shape))
        }
        Box(Modifier.fillMaxWidth(fraction(value)).height(height).background(activeColor, shape))
    }
}
