/*
 * Draws a circular dial made of a track ring, a progress arc starting at the top, twelve tick
 * marks, and a knob placed on the ring at an angle read from state. All sizes derive from the draw
 * area. The ring is inset by half the stroke width so the stroke stays inside.
 */
package app.player

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

class ProgressRing(
    private val trackColor: Color,
    private val progress: Int,
    private val arcColor: Color,
    private val tickColor: Color,
    private val knobColor: Color,
    private val angle: State<Float>
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) = with(scope) {
        val strokeWidth = 8.dp.toPx()
        // Subtracting the stroke width keeps the stroke inside the bounds. For example, a 200 px
        // area with an 8 px stroke gives radius 96.
        val radius = (size.minDimension - strokeWidth) / 2f
        val pad = strokeWidth / 2f
        val strokeStyle = Stroke(width = strokeWidth)
        drawCircle(color = trackColor, radius = radius, style = strokeStyle)
        // Sweep for a value out of 120
        val arcSweep = progress / 120f * 360f
        val arcStyle = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        // Starting at -90 degrees puts the arc's start at 12 o'clock. Progress 30 sweeps 90
        // degrees clockwise.
        drawArc(
            color = arcColor,
            startAngle = -90f,
            sweepAngle = arcSweep,
            useCenter = false,
            topLeft = Offset(pad, pad),
            size = Size(size.width - strokeWidth, size.height - strokeWidth),
            style = arcStyle
        )
        val tickBrush = tickColor.copy(alpha = 0.3f)
        val tickLen = 8.dp.toPx()
        for (index in 0 until 12) {
            // Ticks sit every 30 degrees from the top. Indices 0, 3, 6 and 9 (top, right, bottom
            // and left) are drawn 2 dp wide, the rest 1 dp.
            val angleDeg = index * 30f - 90f
            rotate(degrees = angleDeg, pivot = center) {
                val tickStart = Offset(center.x, center.y - radius + 1f)
                val tickEnd = Offset(center.x, center.y - radius + tickLen)
                val tickWidth = if (index % 3 == 0) 2.dp.toPx() else 1.dp.toPx()
                drawLine(color = tickBrush, start = tickStart, end = tickEnd, strokeWidth = tickWidth, cap = StrokeCap.Round)
            }
        }
        // The angle is in degrees, with 0 pointing right of the center. Because y grows downward,
        // larger angles move the knob clockwise.
        val rad = Math.toRadians(angle.value.toDouble())
        val knobX = radius * cos(rad).toFloat() + center.x
        val knobY = radius * sin(rad).toFloat() + center.y
        val shadowBrush = Color.Black.copy(alpha = 0.2f)
        val shadowRadius = 16.dp.toPx()
        // The shadow is offset 2 dp right and down and is 2 dp larger in radius than the 14 dp
        // outer knob. It is drawn first so the knob covers it.
        val shadowOffset = Offset(2.dp.toPx() + knobX, 2.dp.toPx() + knobY)
        drawCircle(color = shadowBrush, radius = shadowRadius, center = shadowOffset)
        val outerRadius = 14.dp.toPx()
        drawCircle(color = arcColor, radius = outerRadius, center = Offset(knobX, knobY))
        val innerRadius = 8.dp.toPx()
        drawCircle(color = knobColor, radius = innerRadius, center = Offset(knobX, knobY))
    }
}
