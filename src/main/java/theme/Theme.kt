package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The app's Material 3 theme around a screen's content. Every compiled screen calls it with no
 * colour scheme and the three flags false, so the colours follow the system's dark mode; the
 * other two flags change nothing here.
 */
@Composable
fun AppTheme(
    colorScheme: ColorScheme?,
    darkTheme: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    content: @Composable () -> Unit
) {
    val colors = colorScheme ?: if (darkTheme || isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()
    MaterialTheme(colorScheme = colors, content = content)
}
