/*
 * Turns a TextSpan into an AnnotatedString that wraps a plain-text ClipData, carrying each style
 * span inside the text as an Annotation. For each span range, the SpanStyle fields that are set
 * are written as tagged values into a Parcel held in a TaggedDelegate's payload. The Parcel bytes
 * are then Base64-encoded and attached over the range's start and end. With no spans, the original
 * text goes into the clip unchanged. The class also holds the empty stack trace that
 * LightweightCancellationException installs for kind 0.
 */
package app.cancel;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import app.core.TaggedDelegate;

import clip.AnnotatedString;

import collections.EmptyList;

import font.Easing;
import font.FontStyle;
import font.FontSynthesis;

import graphics.BorderStroke;
import graphics.Shadow;

import java.util.List;

import style.BaselineShift;
import style.TextAlign;
import style.TextGeometricTransform;

import text.SpanRange;
import text.SpanStyle;
import text.TextSpan;

import ui.density.TextUnit;

public abstract class AnnotatedStringConverter {
    /**
     * A single shared zero-length array, so clearing a stack trace allocates nothing.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Returns null for null input, and a null span list is treated as empty. Span items must be
     * SpanStyle, or the cast in the loop throws ClassCastException.
     */
    public static final AnnotatedString toAnnotatedString(TextSpan converter) {
        if (converter == null) {
            return null;
        }
        List spans = converter.spans;
        if (spans == null) {
            spans = (List) EmptyList.INSTANCE;
        }

        CharSequence text = converter.text;
        // Same as !spans.isEmpty(). A SpannableString is built only when there is at least one
        // span to annotate.
        if (spans.isEmpty() ^ true) {
            SpannableString spannable = new SpannableString(text);
            // The encoder's payload field always holds the Parcel being written. The code below
            // casts it back to Parcel for the raw writes.
            TaggedDelegate encoder = new TaggedDelegate(23, false);
            encoder.payload = Parcel.obtain();

            List ranges = spans;
            if (spans == null) {
                ranges = (List) EmptyList.INSTANCE;
            }

            int index = 0;
            int count = ranges.size();

            // Spans are encoded in list order. Overlapping ranges each get their own Annotation
            // with the same key.
            while (index < count) {
                SpanRange range = (SpanRange) ranges.get(index);
                SpanStyle style = (SpanStyle) range.item;
                int start = range.start;
                int end = range.end;
                ((Parcel) encoder.payload).recycle();
                // The Parcel from the previous pass (or the setup Parcel, on the first pass) is
                // recycled just above and replaced. Each annotation therefore holds only the bytes
                // of its own span.
                encoder.payload = Parcel.obtain();
                long value;
                // Each block below writes a one-byte tag (1 to 12) and then its value. A block is
                // skipped when its field is null or equals its unspecified marker, so a reader has
                // to dispatch on tags rather than on fixed positions.
                if (!BorderStroke.equalTo(style.textForeground.getColor(), BorderStroke.UNSPECIFIED)) {
                    encoder.writeByte2((byte) 1);
                    value = style.textForeground.getColor();
                    ((Parcel) encoder.payload).writeLong(value);
                }

                value = style.letterSpacing;
                // Kept in a local so the font size check further down compares against the same
                // marker.
                long unspecifiedUnit = TextUnit.UNSPECIFIED;
                if (!TextUnit.equalTo(value, unspecifiedUnit)) {
                    encoder.writeByte2((byte) 2);
                    encoder.writeSpan(style.letterSpacing);
                }

                Easing fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.writeByte2((byte) 3);
                    int weight = fontWeight.value;
                    ((Parcel) encoder.payload).writeInt(weight);
                }

                FontStyle fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int styleValue = fontStyle.value;
                    encoder.writeByte2((byte) 4);
                    byte styleCode;
                    // Only style value 1 gives code 1. Value 0 and any other value, for example 5,
                    // both give code 0.
                    if (styleValue == 0) {
                        styleCode = 0;
                    } else if (styleValue != 1) {
                        styleCode = 0;
                    } else {
                        styleCode = 1;
                    }

                    encoder.writeByte2(styleCode);
                }

                FontSynthesis fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.value;
                    encoder.writeByte2((byte) 5);
                    byte synthesisCode;
                    // Mapping of synthesis values to codes: 0 → 0, 65535 → 1, 1 → 2, 2 → 3. Any
                    // other value, for example 7, also gives 0.
                    if (synthesisValue == 0) {
                        synthesisCode = 0;
                    } else if (synthesisValue != 65535) {
                        byte mapped;
                        if (synthesisValue != 1) {
                            if (synthesisValue != 2) {
                                mapped = 0;
                            } else {
                                mapped = 3;
                            }
                        } else {
                            mapped = 2;
                        }

                        synthesisCode = mapped;
                    } else {
                        synthesisCode = 1;
                    }

                    encoder.writeByte2(synthesisCode);
                }

                String fontFamily = style.fontFamily;
                if (fontFamily != null) {
                    encoder.writeByte2((byte) 6);
                    ((Parcel) encoder.payload).writeString(fontFamily);
                }

                if (!TextUnit.equalTo(style.fontSize, unspecifiedUnit)) {
                    encoder.writeByte2((byte) 7);
                    encoder.writeSpan(style.fontSize);
                }

                BaselineShift baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    encoder.writeByte2((byte) 8);
                    encoder.writeFloat2(baselineShift.value);
                }

                TextGeometricTransform transform = style.textGeometricTransform;
                if (transform != null) {
                    // Scale comes before skew, so a reader must take the two floats in this order.
                    encoder.writeByte2((byte) 9);
                    encoder.writeFloat2(transform.scaleX);
                    encoder.writeFloat2(transform.skewX);
                }

                if (!BorderStroke.equalTo(style.background, BorderStroke.UNSPECIFIED)) {
                    encoder.writeByte2((byte) 10);
                    ((Parcel) encoder.payload).writeLong(style.background);
                }

                TextAlign textAlign = style.textAlign;
                if (textAlign != null) {
                    encoder.writeByte2((byte) 11);
                    int alignValue = textAlign.value;
                    ((Parcel) encoder.payload).writeInt(alignValue);
                }

                Shadow shadow = style.shadow;
                if (shadow != null) {
                    // Writes the shadow color as a long, then offset x, offset y and radius as
                    // floats.
                    encoder.writeByte2((byte) 12);
                    ((Parcel) encoder.payload).writeLong(shadow.color);
                    // offset packs x in the high and y in the low 32 bits
                    long offset = shadow.offset;
                    // The 32 bits are reinterpreted as a float bit pattern, not converted
                    // numerically.
                    encoder.writeFloat2(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.writeFloat2(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.writeFloat2(shadow.radius);
                }

                // Flag 0 is Base64.DEFAULT, which inserts line breaks into longer output. A
                // decoder must accept that.
                String encoded = Base64.encodeToString(((Parcel) encoder.payload).marshall(), 0);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at either
                // edge of the range is not covered by the annotation.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
                index++;
            }
            text = spannable;
        }

        // Used for both the annotated and the unannotated case, under the clip label "plain text".
        return new AnnotatedString(ClipData.newPlainText("plain text", text));
    }
}
