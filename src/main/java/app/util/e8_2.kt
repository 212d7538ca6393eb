/*
 * Turns compiled-form Text calls into calls to Material 3 Text, for plain strings and for
 * AnnotatedString. Colours and text units are unpacked through packedColor and packedTextUnit, so
 * a packed 0 is Unspecified and Text falls back to its style. A null modifier, textAlign or style
 * falls back to Modifier, TextAlign.Unspecified or LocalTextStyle.current. Of the defaults bits,
 * only 12 to 15 are read (and 16 and 17 for annotated text); the other parameters are decided from
 * their values alone.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import j1.runComposable

/**
 * Material 3 Text, in the compiled calling form. [defaults] holds one bit per parameter of the
 * real function (text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily,
 * letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
 * [inlineContent,] onTextLayout, style); a set bit means "use the default".
 */
object e8_2 {
    /**
     * The plain-string form, which passes fontWeight through as given, null included. Bits 12, 13,
     * 14 and 15 of defaults replace overflow, softWrap, maxLines and minLines with Clip, true,
     * Int.MAX_VALUE and 1. For example, defaults = 1 shl 14 with maxLines = 2 still gives
     * unlimited lines.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        composer.runComposable {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = packedColor(color),
                fontSize = packedTextUnit(fontSize),
                fontWeight = fontWeight,
                letterSpacing = packedTextUnit(letterSpacing),
                textAlign = textAlignOrUnspecified(textAlign),
                lineHeight = packedTextUnit(lineHeight),
                overflow = if (defaults and (1 shl 12) != 0) TextOverflow.Clip else overflowOf(overflow),
                softWrap = if (defaults and (1 shl 13) != 0) true else softWrap,
                maxLines = if (defaults and (1 shl 14) != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and (1 shl 15) != 0) 1 else minLines,
                style = style ?: LocalTextStyle.current,
            )
        }
    }

    /**
     * The AnnotatedString form, which has no fontWeight parameter. It reads the same bits 12 to 15
     * as b, plus bit 16 for inlineContent and bit 17 for onTextLayout.
     */
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Any?, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        // When bits 16 and 17 are clear, inlineContent and onTextLayout are cast to the map and
        // callback types Text expects. Otherwise an empty map and a do-nothing callback are
        // passed.
        composer.runComposable {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = packedColor(color),
                fontSize = packedTextUnit(fontSize),
                letterSpacing = packedTextUnit(letterSpacing),
                textAlign = textAlignOrUnspecified(textAlign),
                lineHeight = packedTextUnit(lineHeight),
                overflow = if (defaults and (1 shl 12) != 0) TextOverflow.Clip else overflowOf(overflow),
                softWrap = if (defaults and (1 shl 13) != 0) true else softWrap,
                maxLines = if (defaults and (1 shl 14) != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and (1 shl 15) != 0) 1 else minLines,
                inlineContent = if (defaults and (1 shl 16) != 0) emptyMap() else inlineContent as Map<String, InlineTextContent>,
                onTextLayout = if (defaults and (1 shl 17) != 0) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
                style = style ?: LocalTextStyle.current,
            )
        }
    }

    /**
     * Maps the overflow code that the compiled calls pass to a TextOverflow, and is only used when
     * bit 12 of defaults is clear.
     */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        // For example, overflow = 2 with bit 12 clear gives Ellipsis, while the same value with
        // bit 12 set gives Clip.
        2 -> TextOverflow.Ellipsis
        // 3 gives Visible. Every other code, 1 included, gives Clip.
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
