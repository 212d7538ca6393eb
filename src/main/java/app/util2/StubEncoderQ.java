/*
 * When the class initialises, builds a three-level type map and registers it with HashCombiner,
 * and offers INSTANCE, an encoder that always throws.
 */
package app.util2;

import app.collections.HashCombiner;
import app.encoding.ObjectEncoder;
import app.errors.ExceptionFactory;
import java.util.HashMap;

public final class StubEncoderQ implements ObjectEncoder {

    public static final StubEncoderQ INSTANCE = new StubEncoderQ();

    static
    {
        Class<AnimationKt> type = AnimationKt.class;
        Class<AnimationKt> type1 = AnimationKt.class;
        // The IntTag(1) map is tagged 2, wrapped and tagged 3, then placed in the outermost map
        // passed to registerAdapter.
        Object annot102 = HashCombiner.withTag(HashCombiner.createTypeMap(type, new IntTag(1)), 2);
        Object annot100 = HashCombiner.withTag(HashCombiner.createTypeMap(type1, annot102), 3);
        HashMap typeMap = HashCombiner.createTypeMap(AnimationKt.class, annot100);

        HashCombiner.registerAdapter(typeMap);
    }

    @Override
    public final void encode(Object obj, Object objectencoderstate)
    {
        throw ExceptionFactory.createException(obj);
    }
}
