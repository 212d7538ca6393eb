package app.auth;

import app.serial.KSerializer;

public final class ScreenSerializers {

    /**
     * Returns the shared OtpCodeScreenSerializer instance; nothing is created per call.
     */
    public final KSerializer serializer() {
        return OtpCodeScreenSerializer.instance;
    }
}
