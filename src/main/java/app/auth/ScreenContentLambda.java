package app.auth;

import dk.Function2;
import j1.Composer;
import j1.RecomposeScopeImplKt;
import pj.Unit;

/**
 * Restart lambda for recomposition: tag 0 redraws the method title, other tags the method icon,
 * both for the same label.
 */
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
        // Bit 0 is set before updateChangedFlags, so the restarted call is treated as forced.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        switch (tag) {
            case 0:
                VerificationContent.MethodTitle(this.label, composer, updatedFlags);
                break;
            default:
                VerificationContent.MethodIcon(this.label, composer, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
