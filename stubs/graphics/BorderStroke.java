// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package graphics;

/** Packed colour helpers. */
public final class BorderStroke {
    public static final long UNSPECIFIED = 16L;

    public static boolean equalTo(long a, long b) {
        return a == b;
    }
}
