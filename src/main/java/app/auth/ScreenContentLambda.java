/*
 * Composable callback that Compose invokes with a composer and a changed count. It draws either a
 * method title (tag 0) or a method icon (any other tag) for the stored label.
 */
package app.auth;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final int tag;
    public final int flags;
    public final String label;

    public ScreenContentLambda(String label, int flags, int tag) {
        this.tag = tag;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int tag = this.tag;
        Composer composer = (Composer) rawComposer;

        ((Integer) rawChanged).intValue();
        // Bit 0 is always set before updateChangedFlags, so stored flags of 6 are passed in as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        switch (tag) {
            case 0:
                VerificationContentKt.MethodTitle(this.label, composer, updatedFlags);
                break;
            default:
                VerificationContentKt.MethodIcon(this.label, composer, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
