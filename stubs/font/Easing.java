// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package font;

/** A font weight (100..900). */
public final class Easing {
    public final int value;

    public Easing(int value) {
        this.value = value;
    }
}
