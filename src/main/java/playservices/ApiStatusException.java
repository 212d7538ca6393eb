package playservices;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
    public final Status status;

    public ApiStatusException(Status status) {
        // The message joins status.b and status.c with a colon. A null c becomes an empty string.
        super(status.b + ": " + (status.c == null ? "" : status.c));
        this.status = status;
    }
}
