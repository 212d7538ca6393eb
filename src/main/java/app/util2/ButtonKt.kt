package app.util2

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import app.ui.LabelSlot

/**
 * The resource is resolved through getString, so this must run in composition, and the modifier
 * always stays at its default.
 */
@Composable
fun textButton(@StringRes text: Int, colors: f1.b0_2 = f1.c0_2.a(f1.p0_2.a.current), onClick: () -> Unit) {
	textButton(getString(text), colors, onClick)
}

@Composable
fun textButton(text: String, colors: f1.b0_2 = f1.c0_2.a(f1.p0_2.a.current), onClick: () -> Unit, modifier: w1.r_2 = w1.o_2.b) {
	f1.w_2.s(onClick, modifier, colors = colors) {
		LabelSlot(text)
	}
}
fun Any?.equals2(other: Any?): Boolean {
	return this == other
}
