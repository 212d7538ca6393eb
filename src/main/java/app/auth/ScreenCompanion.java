/*
 * Exposes Screen's lazily created serializer by unwrapping the shared Lazy on each call.
 */
package app.auth;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ScreenCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Screen.lazySerializer).getValue();
    }
}
