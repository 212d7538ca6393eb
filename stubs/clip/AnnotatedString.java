// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package clip;

import android.content.ClipData;

public final class AnnotatedString {
    public final ClipData clipData;

    public AnnotatedString(ClipData clipData) {
        this.clipData = clipData;
    }
}
