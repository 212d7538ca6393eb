package app.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults

/** ButtonDefaults' paddings: [a] of a filled button, [b] of a text button. */
object c0_2 {
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding

    @JvmField
    val b: PaddingValues = ButtonDefaults.TextButtonContentPadding
}
