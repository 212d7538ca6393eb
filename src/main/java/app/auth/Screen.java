/*
 * Abstract serializable base for screen types; its companion hands out one serializer, built
 * lazily from DefaultProvider(12) and then reused.
 */
package app.auth;

import app.util.DefaultProvider;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.serial.Serializable;

@Serializable
public abstract class Screen {
    public static final ScreenCompanion Companion = new ScreenCompanion();
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProvider(12));
}
