package app.util

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's colours beyond the Material scheme: how a search match stands out in a list. */
class AppExtraColors(val matchColor: Color, val matchBackground: Color)

val AppColorsLocal = staticCompositionLocalOf { AppExtraColors(Color(0xFF2E7D32), Color(0x402E7D32)) }
