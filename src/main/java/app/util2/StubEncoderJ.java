/*
 * Registers a four-level nested type map with HashCombiner during class initialisation and offers
 * INSTANCE, an encoder that throws on every call.
 */
package app.util2;

import app.collections.HashCombiner;
import app.encoding.ObjectEncoder;
import app.errors.ExceptionFactory;
import java.util.HashMap;

public final class StubEncoderJ implements ObjectEncoder {

    public static final StubEncoderJ INSTANCE = new StubEncoderJ();

    static
    {
        Class<AnimationKt> type = AnimationKt.class;
        Class<AnimationKt> type1 = AnimationKt.class;
        Class<AnimationKt> type2 = AnimationKt.class;
        // The IntTag(1) map is tagged 2, wrapped and tagged 3, then on the next line wrapped and
        // tagged 4 inline before going into the outer map.
        Object annot101 = HashCombiner.withTag(HashCombiner.createTypeMap(type2, new IntTag(1)), 2);
        Object annot100 = HashCombiner.withTag(HashCombiner.createTypeMap(type1, annot101), 3);
        HashMap typeMap = HashCombiner.createTypeMap(AnimationKt.class, HashCombiner.withTag(HashCombiner.createTypeMap(type, annot100), 4));

        HashCombiner.registerAdapter(typeMap);
    }

    @Override
    public final void encode(Object obj, Object objectencoderstate)
    {
        // Each call throws the exception built from obj.
        throw ExceptionFactory.createException(obj);
    }
}
