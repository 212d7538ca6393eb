// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package font;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
