/*
 * During class initialisation, builds a two-level type map and registers it with HashCombiner; the
 * encoder it exposes never writes and always throws.
 */
package app.util2;

import app.collections.HashCombiner;
import app.encoding.ObjectEncoder;
import app.errors.ExceptionFactory;
import java.util.HashMap;

public final class StubEncoderO implements ObjectEncoder {

    public static final StubEncoderO INSTANCE = new StubEncoderO();

    static
    {
        Class<AnimationKt> type = AnimationKt.class;
        // The inner IntTag(1) map is tagged 2, and that tagged value becomes the outer map's entry
        // passed to registerAdapter.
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
