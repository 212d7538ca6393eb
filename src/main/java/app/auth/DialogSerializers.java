/*
 * Supplies the PasswordScreenSerializer singleton as the serializer returned by serializer().
 */
package app.auth;

import kotlinx.serialization.KSerializer;

public final class DialogSerializers {

    public final KSerializer serializer() {
        return PasswordScreenSerializer.INSTANCE;
    }
}
