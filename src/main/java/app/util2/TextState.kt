package app.util2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

/** The scroll position of a dialog's long message text. */
@Composable
fun rememberTextState(): ScrollState = rememberScrollState()
