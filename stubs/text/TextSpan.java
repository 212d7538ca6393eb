// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package text;

import java.util.List;

/** Text with its styled ranges (SpanRange of SpanStyle). */
public final class TextSpan {
    public final CharSequence text;
    public final List<SpanRange> spans;

    public TextSpan(CharSequence text, List<SpanRange> spans) {
        this.text = text;
        this.spans = spans;
    }
}
