/*
 * Registers a two-level type map with HashCombiner during class initialisation and exposes
 * INSTANCE, whose encode always throws.
 */
package app.util2;

import app.collections.HashCombiner;
import app.encoding.ObjectEncoder;
import app.errors.ExceptionFactory;
import java.util.HashMap;

public final class StubEncoderN implements ObjectEncoder {

    public static final StubEncoderN INSTANCE = new StubEncoderN();

    static
    {
        Class<AnimationKt> type = AnimationKt.class;
        // An IntTag(1) map keyed by AnimationKt.class is tagged 2 and placed in the outer map that
        // gets registered.
        Object annot101 = HashCombiner.withTag(HashCombiner.createTypeMap(type, new IntTag(1)), 2);
        HashMap typeMap = HashCombiner.createTypeMap(AnimationKt.class, annot101);

        HashCombiner.registerAdapter(typeMap);
    }

    @Override
    public final void encode(Object obj, Object objectencoderstate)
    {
        throw ExceptionFactory.createException(obj);
    }
}
