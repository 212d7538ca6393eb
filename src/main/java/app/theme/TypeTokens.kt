/*
 * Exposes each Material 3 Typography slot as a plain TextStyle value, all read from one default
 * Typography instance when the object is first used.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Material 3's default text styles, one per Typography slot. */
object TypeTokens {
    /**
     * Built with no arguments, so every style below is the library's default and not the
     * typography of any MaterialTheme in effect.
     */
    private val defaults = Typography()
    val displayLarge: TextStyle = defaults.displayLarge
    val displayMedium: TextStyle = defaults.displayMedium
    val displaySmall: TextStyle = defaults.displaySmall
    val headlineLarge: TextStyle = defaults.headlineLarge
    val headlineMedium: TextStyle = defaults.headlineMedium
    val headlineSmall: TextStyle = defaults.headlineSmall
    val titleLarge: TextStyle = defaults.titleLarge
    val titleMedium: TextStyle = defaults.titleMedium
    val titleSmall: TextStyle = defaults.titleSmall
    val bodyLarge: TextStyle = defaults.bodyLarge
    val bodyMedium: TextStyle = defaults.bodyMedium
    val bodySmall: TextStyle = defaults.bodySmall
    val labelLarge: TextStyle = defaults.labelLarge
    val labelMedium: TextStyle = defaults.labelMedium
    val labelSmall: TextStyle = defaults.labelSmall
}
