// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package ui.density;

/** Packed text units; 0 is unspecified. */
public final class TextUnit {
    public static final long UNSPECIFIED = 0L;

    public static boolean equalTo(long a, long b) {
        return a == b;
    }
}
