package layout

import androidx.compose.foundation.layout.PaddingValues

/** Compose's PaddingValues (the padding a Scaffold hands its content). */
typealias Insets = PaddingValues

/** The top padding, in dp. */
fun PaddingValues.top(): Float = calculateTopPadding().value
