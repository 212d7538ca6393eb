/*
 * Supplies the OtpCodeScreenSerializer singleton as the serializer returned by serializer().
 */
package app.auth;

import kotlinx.serialization.KSerializer;

public final class ScreenSerializers {

    public final KSerializer serializer() {
        return OtpCodeScreenSerializer.INSTANCE;
    }
}
