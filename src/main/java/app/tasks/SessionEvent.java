/*
 * Adds an attempt count, a duration in milliseconds and a pack name and version to the base event,
 * which is built from the first int and string; all four are fixed at construction.
 */
package app.tasks;

import com.google.android.gms.internal.ads.zx0;

public final class SessionEvent extends zx0 {
    public final int attempts;
    public final long durationMillis;
    public final String packName;
    public final String packVersion;

    public SessionEvent(int i, String str, int i2, long j, String str2, String str3) {
        super(i, str);
        this.attempts = i2;
        this.durationMillis = j;
        this.packName = str2;
        this.packVersion = str3;
    }
}
