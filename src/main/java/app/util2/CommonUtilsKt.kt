package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources

fun getDrawable(context: Context,  @DrawableRes id: Int): Drawable? {
	return r.a3_2.d().g(context, id)
}
@Composable
fun getString(@StringRes id: Int): String {
	val resources = LocalResources.current
	return resources.getString(id)
}

/**
 * Attaches the exceptions returned by [block] to this throwable as suppressed,
 * unless such a combined exception is already attached.
 * Returns whether [block] returned any exceptions.
 */
fun <T : Throwable> T.runWithSuppressed(block: () -> List<Throwable>): Boolean {
	val sdk = yj.a_2.a
	// Below KITKAT the list comes from xj.a_2.b instead and is empty when that is null; a null sdk
	// uses the Throwable API.
	val suppressed = if (sdk != null && sdk < Build.VERSION_CODES.KITKAT) {
		xj.a_2.b?.invoke(this)?.let { (it as Array<out Throwable>).asList() }.orEmpty()
	} else {
		this.suppressed.asList()
	}
	// An attached v1.d_2 means exceptions were already combined here, so no second one is added.
	if (suppressed.any { it is v1.d_2 }) return false
	var attached = false
	val exception = try {
		val exceptions = block()
		attached = exceptions.isNotEmpty()
		if (exceptions.isNotEmpty()) v1.d_2(exceptions)
		else null
	} catch (throwable: Throwable) {
		throwable
	}
	if (exception != null) {
		addSuppressed(exception)
	}
	return attached
}
