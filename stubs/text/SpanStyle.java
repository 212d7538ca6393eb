// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package text;

import font.Easing;
import font.FontStyle;
import font.FontSynthesis;
import graphics.BorderStroke;
import graphics.Shadow;
import style.BaselineShift;
import style.TextAlign;
import style.TextGeometricTransform;
import ui.density.TextUnit;

public final class SpanStyle {
    public interface Foreground {
        long getColor();
    }

    public Foreground textForeground = () -> BorderStroke.UNSPECIFIED;
    public long letterSpacing = TextUnit.UNSPECIFIED;
    public Easing fontWeight;
    public FontStyle fontStyle;
    public FontSynthesis fontSynthesis;
    public String fontFamily;
    public long fontSize = TextUnit.UNSPECIFIED;
    public BaselineShift baselineShift;
    public TextGeometricTransform textGeometricTransform;
    public long background = BorderStroke.UNSPECIFIED;
    public TextAlign textAlign;
    public Shadow shadow;
}
