// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package style;

public final class BaselineShift {
    public final float value;

    public BaselineShift(float value) {
        this.value = value;
    }
}
