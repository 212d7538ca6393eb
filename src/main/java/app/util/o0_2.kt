package app.util

import androidx.compose.material3.ColorScheme

/** Material 3's ColorScheme; the colours the compiled code reads come packed in a Long. */
typealias o0_2 = ColorScheme

/** primary */
val ColorScheme.a: Long get() = primary.value.toLong()

/** outlineVariant */
val ColorScheme.B: Long get() = outlineVariant.value.toLong()

/** background */
val ColorScheme.n: Long get() = background.value.toLong()

/** onSurface */
val ColorScheme.q: Long get() = onSurface.value.toLong()

/** onSurfaceVariant */
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()

/** secondary */
val ColorScheme.f: Long get() = secondary.value.toLong()

/** onSecondary */
val ColorScheme.g: Long get() = onSecondary.value.toLong()
