package backpress

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * Runs [onBack] on the system back press while it is in the composition, unless [disabled].
 */
@Composable
fun BackPressHandler(disabled: Boolean = false, onBack: () -> Unit) = BackHandler(enabled = !disabled, onBack = onBack)
