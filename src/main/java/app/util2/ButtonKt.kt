package app.util2

import androidx.annotation.StringRes
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The resource is resolved through stringResource, so this must run in composition, and the modifier
 * always stays at its default.
 */
@Composable
fun textButton(@StringRes text: Int, colors: ButtonColors = ButtonDefaults.textButtonColors(), onClick: () -> Unit) {
	textButton(stringResource(text), colors, onClick)
}

@Composable
fun textButton(text: String, colors: ButtonColors = ButtonDefaults.textButtonColors(), onClick: () -> Unit, modifier: Modifier = Modifier) {
	TextButton(onClick, modifier, colors = colors) {
		Text(text)
	}
}
fun Any?.equals2(other: Any?): Boolean {
	return this == other
}
