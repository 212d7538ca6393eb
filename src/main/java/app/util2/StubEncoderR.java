/*
 * Registers a flat AnimationKt.class to IntTag(1) map with HashCombiner during class
 * initialisation; encode always throws and writes nothing.
 */
package app.util2;

import app.collections.HashCombiner;
import app.encoding.ObjectEncoder;
import app.errors.ExceptionFactory;
import java.util.HashMap;

public final class StubEncoderR implements ObjectEncoder {

    public static final StubEncoderR INSTANCE = new StubEncoderR();

    static
    {
        // No tagging or nesting: the single map is registered directly.
        HashMap annot101 = HashCombiner.createTypeMap(AnimationKt.class, new IntTag(1));

        HashCombiner.registerAdapter(annot101);
    }

    @Override
    public final void encode(Object obj, Object objectencoderstate)
    {
        throw ExceptionFactory.createException(obj);
    }
}
