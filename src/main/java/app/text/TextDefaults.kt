package app.text

import androidx.compose.ui.text.TextStyle

/** TextStyle's companion: [DEFAULT] is TextStyle.Default. */
object TextDefaults {
    @JvmField
    val DEFAULT: TextStyle = TextStyle.Default
}
