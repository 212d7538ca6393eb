/*
 * Registers a seven-level nested type map with HashCombiner during class initialisation. INSTANCE
 * is assigned before the static block runs, and its encode always throws.
 */
package app.util2;

import app.collections.HashCombiner;
import app.encoding.ObjectEncoder;
import app.errors.ExceptionFactory;
import java.util.HashMap;

public final class StubEncoderL implements ObjectEncoder {

    public static final StubEncoderL INSTANCE = new StubEncoderL();

    static
    {
        Class<AnimationKt> type = AnimationKt.class;
        Class<AnimationKt> type1 = AnimationKt.class;
        Class<AnimationKt> type2 = AnimationKt.class;
        Class<AnimationKt> type3 = AnimationKt.class;
        Class<AnimationKt> type4 = AnimationKt.class;
        Class<AnimationKt> type5 = AnimationKt.class;
        // Built inside out: the IntTag(1) map is tagged 2, and each following map wraps the
        // previous tagged value and is tagged one higher, from 3 up to 7. The outer map holding
        // the tag-7 value is the one registered.
        Object annot107 = HashCombiner.withTag(HashCombiner.createTypeMap(type5, new IntTag(1)), 2);
        Object annot106 = HashCombiner.withTag(HashCombiner.createTypeMap(type4, annot107), 3);
        Object annot105 = HashCombiner.withTag(HashCombiner.createTypeMap(type3, annot106), 4);
        Object annot104 = HashCombiner.withTag(HashCombiner.createTypeMap(type2, annot105), 5);
        Object annot103 = HashCombiner.withTag(HashCombiner.createTypeMap(type1, annot104), 6);
        Object annot102 = HashCombiner.withTag(HashCombiner.createTypeMap(type, annot103), 7);
        HashMap typeMap = HashCombiner.createTypeMap(AnimationKt.class, annot102);

        HashCombiner.registerAdapter(typeMap);
    }

    @Override
    public final void encode(Object obj, Object objectencoderstate)
    {
        // Every call throws whatever ExceptionFactory.createException builds from obj, so this
        // encoder never adds anything to the state.
        throw ExceptionFactory.createException(obj);
    }
}
