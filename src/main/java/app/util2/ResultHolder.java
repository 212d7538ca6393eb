/*
 * Copies four values out of a source object into final, typed, boxed fields.
 */
package app.util2;

import com.google.android.gms.internal.ads.cs;

public final class ResultHolder {

    public final Integer supportedFormats;
    public final Long durationMs;
    public final ErrorCode errorCode;
    public final Boolean allowManualInput;

    public ResultHolder(cs source)
    {
        // Each cast throws ClassCastException at construction if the source holds a value of
        // another type; null passes through.
        this.supportedFormats = (Integer) source.c;
        this.durationMs = (Long) source.d;
        this.errorCode = (ErrorCode) source.e;
        this.allowManualInput = (Boolean) source.f;
    }
}
