/*
 * Composable callback with two forms, chosen by which constructor is used. One shows a consent
 * sheet driven by a Function0, and the other toggles a dialog driven by a DialogState. Both forms
 * receive the enabled flag.
 */
package app.auth;

import app.coroutines.DialogState;
import dk.Function0;
import dk.Function2;
import j1.Composer;
import j1.RecomposeScopeImplKt;
import pj.Unit;
import app.function.ShareHelper;

public final class ScreenToggleLambda implements Function2 {
    public final int tag;
    public final boolean enabled;
    /**
     * Holds the Function0 when tag is 0 and the DialogState when tag is 1. invoke casts by tag, so
     * the two must stay paired.
     */
    public final Object target;

    /**
     * The changed argument is not stored; both forms always pass updateChangedFlags(1).
     */
    public ScreenToggleLambda(boolean enabled, Function0 target, int changed) {
        this.tag = 0;
        this.enabled = enabled;
        this.target = target;
    }

    public ScreenToggleLambda(DialogState target, boolean enabled, int changed) {
        this.tag = 1;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int tag = this.tag;
        Composer composer = (Composer) rawComposer;

        ((Integer) rawChanged).intValue();
        switch (tag) {
            case 0:
                AuthScreens.consentSheet(this.enabled, (Function0) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ShareHelper.toggleDialog((DialogState) this.target, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
