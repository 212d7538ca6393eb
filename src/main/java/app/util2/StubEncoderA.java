/*
 * Registers one nested type map with HashCombiner during class initialisation and exposes
 * INSTANCE, whose encode always throws.
 */
package app.util2;

import app.collections.HashCombiner;
import app.encoding.ObjectEncoder;
import app.errors.ExceptionFactory;
import java.util.HashMap;

public final class StubEncoderA implements ObjectEncoder {

    public static final StubEncoderA INSTANCE = new StubEncoderA();

    static
    {
        Class<AnimationKt> type1 = AnimationKt.class;
        // An IntTag(1) map keyed by AnimationKt.class is tagged 2 and placed in an outer map,
        // which is the one registered.
        Object annot101 = HashCombiner.withTag(HashCombiner.createTypeMap(type1, new IntTag(1)), 2);
        HashMap typeMap = HashCombiner.createTypeMap(AnimationKt.class, annot101);

        HashCombiner.registerAdapter(typeMap);
    }

    @Override
    public final void encode(Object obj, Object objectencoderstate)
    {
        throw ExceptionFactory.createException(obj);
    }
}
