/*
 * Registers a two-level type map with HashCombiner during class initialisation; INSTANCE's encode
 * always throws.
 */
package app.util2;

import app.collections.HashCombiner;
import app.encoding.ObjectEncoder;
import app.errors.ExceptionFactory;
import java.util.HashMap;

public final class StubEncoderF implements ObjectEncoder {

    public static final StubEncoderF INSTANCE = new StubEncoderF();

    static
    {
        Class<AnimationKt> type1 = AnimationKt.class;
        // IntTag(1) sits in an inner map tagged 2, and that tagged value sits in the outer map
        // passed to registerAdapter.
        Object annot100 = HashCombiner.withTag(HashCombiner.createTypeMap(type1, new IntTag(1)), 2);
        HashMap typeMap = HashCombiner.createTypeMap(AnimationKt.class, annot100);

        HashCombiner.registerAdapter(typeMap);
    }

    @Override
    public final void encode(Object obj, Object objectencoderstate)
    {
        throw ExceptionFactory.createException(obj);
    }
}
