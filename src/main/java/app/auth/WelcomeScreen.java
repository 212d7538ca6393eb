/*
 * Singleton Screen whose equality, hash and text are all fixed. Its own serializer is created
 * lazily from DefaultProvider(13).
 */
package app.auth;

import app.util.DefaultProvider;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import app.serial.Serializable;

@Serializable
public final class WelcomeScreen extends Screen {
    public static final WelcomeScreen INSTANCE = new WelcomeScreen();
    /**
     * PUBLICATION mode lets concurrent first calls each build a value, but every caller then sees
     * the one value stored first.
     */
    public static final Object lazyWelcomeSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProvider(13));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any WelcomeScreen equals any other, which matches the constant hashCode.
        if (!(other instanceof WelcomeScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1293829176;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazyWelcomeSerializer).getValue();
    }

    @Override
    public final String toString() {
        return "WelcomeScreen";
    }
}
