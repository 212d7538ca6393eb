/*
 * Renders a duration given in minutes as a short label centred in the space it is given, in medium
 * or normal weight.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun DurationLabel(minutes: Int, color: Color, bold: Boolean) {
    // Under 60 the minutes show as they are, so 45 gives "45м". From 60 up, integer division keeps
    // only whole hours, so 135 gives "2ч".
    val text = if (minutes < 60) "${minutes}м" else "${minutes / 60}ч"
    val style = MaterialTheme.typography.labelMedium
    // The bold flag picks Medium weight, not Bold.
    val fontWeight = if (bold) FontWeight.Medium else FontWeight.Normal
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = text, color = color, fontWeight = fontWeight, style = style)
    }
}
