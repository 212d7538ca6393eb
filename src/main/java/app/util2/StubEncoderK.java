/*
 * During class initialisation, builds a four-level nested type map and registers it with
 * HashCombiner; INSTANCE's encode throws on every call.
 */
package app.util2;

import app.collections.HashCombiner;
import app.encoding.ObjectEncoder;
import app.errors.ExceptionFactory;
import java.util.HashMap;

public final class StubEncoderK implements ObjectEncoder {

    public static final StubEncoderK INSTANCE = new StubEncoderK();

    static
    {
        Class<AnimationKt> type1 = AnimationKt.class;
        Class<AnimationKt> type12 = AnimationKt.class;
        Class<AnimationKt> type13 = AnimationKt.class;
        // Nesting runs inside out: IntTag(1) is tagged 2, each further map is tagged 3 and then 4,
        // and the outer map holding the tag-4 value is registered.
        Object annot104 = HashCombiner.withTag(HashCombiner.createTypeMap(type13, new IntTag(1)), 2);
        Object annot103 = HashCombiner.withTag(HashCombiner.createTypeMap(type12, annot104), 3);
        Object annot102 = HashCombiner.withTag(HashCombiner.createTypeMap(type1, annot103), 4);
        HashMap typeMap = HashCombiner.createTypeMap(AnimationKt.class, annot102);

        HashCombiner.registerAdapter(typeMap);
    }

    @Override
    public final void encode(Object obj, Object objectencoderstate)
    {
        // Nothing is written to the state, because this always throws.
        throw ExceptionFactory.createException(obj);
    }
}
