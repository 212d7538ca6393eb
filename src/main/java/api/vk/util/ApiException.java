/*
 * An IOException that carries a server error text together with an integer code, both kept in
 * public mutable fields.
 */
package api.vk.util;

import java.io.IOException;

public final class ApiException extends IOException {

    public String message;

    public int code;

    public ApiException(String message, int code) {
        super(message);
        this.message = message;
        this.code = code;
    }

    /** The error text as VK sent it (the message field). */
    public final String getErrorMessage() {
        return this.message;
    }

    /**
     * Returns the field, not the text given to super, so reassigning message changes what both
     * getters report.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String toString() {
        return "code: " + this.code + ", message: " + this.message;
    }
}
