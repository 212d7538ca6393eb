package app.ui.lambdas

import androidx.compose.ui.text.AnnotatedString

// Compose members under the short names ActionLambda calls them by.

/** MutableFloatState.floatValue = value */
internal fun j1.d1.j(value: Float) {
    floatValue = value
}

/** MutableFloatState.floatValue */
internal fun j1.d1.i(): Float = floatValue

/** LayoutCoordinates.size packed into one Long: width in the high 32 bits, height in the low. */
internal fun t2.y_2.l(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/** CommitTextCommand.annotatedString */
internal val l3.a_2.a: AnnotatedString get() = annotatedString

/** CommitTextCommand.newCursorPosition */
internal val l3.a_2.b: Int get() = newCursorPosition

/** SetComposingTextCommand.annotatedString */
internal val l3.v_2.a: AnnotatedString get() = annotatedString

/** SetComposingTextCommand.newCursorPosition */
internal val l3.v_2.b: Int get() = newCursorPosition

/** AnnotatedString.text */
internal val AnnotatedString.c: String get() = text

/** MediaController.addListener */
internal fun app.task.z_2.k(listener: androidx.media3.common.Player.Listener) = addListener(listener)
