package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.util2.HttpStatus

/** The player screen's icon button: HttpStatus' tinted clickable icon (drawable, tint). */
@Composable
fun PlayerIconButton(onClick: () -> Unit, iconRes: Int, tint: Color, modifier: Modifier, enabled: Boolean = true) =
    HttpStatus.ClickableContent(onClick, iconRes, tint, modifier.iconLabel(iconRes), enabled)
