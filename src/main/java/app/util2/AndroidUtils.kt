/*
 * Provides small Android and Compose helpers for building fonts, copying streams into byte arrays
 * and reading theme attributes. The attribute helpers share one pattern: `resolveAttribute2`
 * resolves the theme attribute, then each caller either falls back to a default or throws when it
 * is missing.
 */
package app.util2

import android.content.Context
import android.util.TypedValue
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

fun createFont(
	resId: Int,
	weight: FontWeight = FontWeight.Normal,
	style: FontStyle = FontStyle.Normal
): Font {
	return Font(resId, weight, style)
}

/**
 * Copies in 8 KiB chunks until `read` returns a negative count at end of stream, and returns the
 * total bytes written; the loop continues on a zero-byte read.
 */
fun InputStream.copyStream(output: OutputStream): Long {
	var bytesCopied: Long = 0
	val buffer = ByteArray(8 * 1024)
	var bytes = read(buffer)
	while (bytes >= 0) {
		output.write(buffer, 0, bytes)
		bytesCopied += bytes
		bytes = read(buffer)
	}
	return bytesCopied
}

fun InputStream.readAllBytes(): ByteArray {
	// The initial capacity is the larger of `DEFAULT_BUFFER_SIZE` and `available()`, so the buffer
	// never starts smaller than the default.
	val output = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
	this.copyStream(output)
	return output.toByteArray()
}


fun Context.resolveAttribute2(resId: Int): TypedValue? {
	val tmpValue = TypedValue()
	// Passing true resolves references, so `tmpValue` holds the final value rather than another
	// attribute reference; a missing attribute yields null.
	return if (this.theme.resolveAttribute(resId, tmpValue, true)) tmpValue else null
}

fun getBooleanAttribute(resId: Int, context: Context, defaultValue: Boolean): Boolean {
	val tmpValue = context.resolveAttribute2(resId)
	// Only a boolean-typed value counts, and any nonzero `data` is true; an unset or differently
	// typed attribute returns `defaultValue`.
	return if (tmpValue != null && tmpValue.type == TypedValue.TYPE_INT_BOOLEAN)
		tmpValue.data != 0 else defaultValue
}

fun requireAttribute(
	context: Context,
	tag: String, resId: Int
) : TypedValue {
	val tmpValue = context.resolveAttribute2(resId)
	return if (tmpValue != null)
		// A missing attribute throws, with a message naming `tag` and the attribute's resource
		// name.
		tmpValue
	else throw IllegalArgumentException(
		String.format(
			"%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
			tag,
			context.resources.getResourceName(resId)
		)
	)
}
