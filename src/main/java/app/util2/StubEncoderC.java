/*
 * Registers a five-level nested type map with HashCombiner during class initialisation. INSTANCE
 * is assigned first because it precedes the static block. encode always throws.
 */
package app.util2;

import app.collections.HashCombiner;
import app.encoding.ObjectEncoder;
import app.errors.ExceptionFactory;
import java.util.HashMap;

public final class StubEncoderC implements ObjectEncoder {

    public static final StubEncoderC INSTANCE = new StubEncoderC();

    static
    {
        Class<AnimationKt> type1 = AnimationKt.class;
        Class<AnimationKt> type12 = AnimationKt.class;
        Class<AnimationKt> type13 = AnimationKt.class;
        Class<AnimationKt> type14 = AnimationKt.class;
        // The map is built inside out. The IntTag(1) map is tagged 2, nested in a new map and
        // tagged 3, then 4, then 5, and the final outer map holds the tag-5 value.
        Object annot105 = HashCombiner.withTag(HashCombiner.createTypeMap(type14, new IntTag(1)), 2);
        Object annot104 = HashCombiner.withTag(HashCombiner.createTypeMap(type13, annot105), 3);
        Object annot103 = HashCombiner.withTag(HashCombiner.createTypeMap(type12, annot104), 4);
        Object annot102 = HashCombiner.withTag(HashCombiner.createTypeMap(type1, annot103), 5);
        HashMap typeMap = HashCombiner.createTypeMap(AnimationKt.class, annot102);

        HashCombiner.registerAdapter(typeMap);
    }

    @Override
    public final void encode(Object obj, Object objectencoderstate)
    {
        // Each call throws whatever ExceptionFactory.createException builds from obj, so nothing
        // is ever added to the state.
        throw ExceptionFactory.createException(obj);
    }
}
