package l3

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Compose text input's TextFieldValue. */
typealias x_2 = TextFieldValue

/** The selection, packed as compiled code keeps it (start in the high 32 bits, end in the low). */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** The composition range. */
val TextFieldValue.c: TextRange? get() = composition
