package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import widgets.iconLabel

/** The tinted clickable icon of HttpStatus' companion, under the top-level name the mini player calls. */
@Composable
fun ClickableContent(onClick: () -> Unit, iconRes: Int, tint: Color, modifier: Modifier, enabled: Boolean = true) =
    HttpStatus.ClickableContent(onClick, iconRes, tint, modifier.iconLabel(iconRes), enabled)
