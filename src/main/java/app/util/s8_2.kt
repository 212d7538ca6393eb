package app.util

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Material 3's Typography. */
typealias s8_2 = Typography

/** headlineSmall */
val Typography.f: TextStyle get() = headlineSmall

/** bodyMedium */
val Typography.k: TextStyle get() = bodyMedium

/** titleLarge */
val Typography.g: TextStyle get() = titleLarge

/** labelLarge */
val Typography.m: TextStyle get() = labelLarge
