/*
 * Encodes a ResultHolder into an EncoderContext as four named fields. The static block builds one
 * FieldDescriptor per field, each with an annotation map that ties AnimationKt.class to an IntTag.
 * encode then adds the holder's values under those descriptors. INSTANCE is the shared encoder.
 */
package app.util2;

import app.annotations.Annotations;
import app.collections.HashCombiner;
import app.encoding.EncoderContext;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import java.io.IOException;
import java.util.HashMap;

public final class ResultCodec implements ObjectEncoder {

    public static final ResultCodec INSTANCE;
    public static final FieldDescriptor SUPPORTED_FORMATS;
    public static final FieldDescriptor DURATION_MS;
    public static final FieldDescriptor ERROR_CODE;
    public static final FieldDescriptor ALLOW_MANUAL_INPUT;

    static
    {
        INSTANCE = new ResultCodec();
        // Each descriptor gets its own map with a distinct IntTag, running from 1 for
        // supportedFormats to 4 for allowManualInput.
        HashMap annot1011 = HashCombiner.createTypeMap(AnimationKt.class, new IntTag(1));
        SUPPORTED_FORMATS = new FieldDescriptor("supportedFormats", Annotations.of(annot1011));
        HashMap annot1012 = HashCombiner.createTypeMap(AnimationKt.class, new IntTag(2));
        DURATION_MS = new FieldDescriptor("durationMs", Annotations.of(annot1012));
        HashMap annot1013 = HashCombiner.createTypeMap(AnimationKt.class, new IntTag(3));
        ERROR_CODE = new FieldDescriptor("errorCode", Annotations.of(annot1013));
        HashMap annot1014 = HashCombiner.createTypeMap(AnimationKt.class, new IntTag(4));
        ALLOW_MANUAL_INPUT = new FieldDescriptor("allowManualInput", Annotations.of(annot1014));
    }

    @Override
    public final void encode(Object obj, Object objectencoderstate) throws IOException
    {
        // Either cast throws ClassCastException for another type before anything is added. The
        // boxed values are passed on as they are, null included.
        ResultHolder result = (ResultHolder) obj;

        EncoderContext encoderState = (EncoderContext)objectencoderstate;

        encoderState.add(SUPPORTED_FORMATS, result.supportedFormats);
        encoderState.add(DURATION_MS, result.durationMs);
        encoderState.add(ERROR_CODE, result.errorCode);
        encoderState.add(ALLOW_MANUAL_INPUT, result.allowManualInput);
    }
}
