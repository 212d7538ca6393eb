/*
 * Composable callback that renders a back button (tag 0) or a close button (any other tag), with
 * the stored action wired to the button.
 */
package app.auth;

import dk.Function0;
import dk.Function2;
import j1.Composer;
import j1.RecomposeScopeImplKt;
import pj.Unit;

public final class ScreenEffectLambda implements Function2 {
    public final int tag;
    public final Function0 action;
    public final int flags;

    public ScreenEffectLambda(Function0 action, int flags, int tag) {
        this.tag = tag;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int tag = this.tag;
        Composer composer = (Composer) rawComposer;

        ((Integer) rawChanged).intValue();
        // Bit 0 of the flags is always set before updateChangedFlags, so flags of 4 are passed as
        // 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        switch (tag) {
            case 0:
                AuthScreens.backButton(this.action, composer, updatedFlags);
                break;
            default:
                AuthScreens.closeButton(this.action, composer, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
