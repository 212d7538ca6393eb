/*
 * Builds the bolded-substring text and keeps it in the composer's remembered slot, rebuilding it
 * only when either input changed.
 */
package app.util2

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/** Builds [text] with its first [highlighted] part in bold, remembered for the pair. */
object j7_2 {
    @JvmStatic
    fun c(text: String, highlighted: String, composer: Composer): AnnotatedString {
        // A plain or is used so that both changed calls always run, since each one uses a slot of
        // its own.
        val invalid = composer.changed(text) or composer.changed(highlighted)
        val cached = composer.rememberedValue()
        if (!invalid && cached is AnnotatedString) return cached
        val result = buildAnnotatedString {
            append(text)
            val start = text.indexOf(highlighted)
            // For example, "Send to +7 900" with "+7 900" bolds index 8 to 14; an empty part would
            // match at 0, so it is skipped.
            if (start >= 0 && highlighted.isNotEmpty()) {
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + highlighted.length)
            }
        }
        composer.updateRememberedValue(result)
        return result
    }
}
