package app.player;

import app.viewmodel.PlaceholderViewModel;

import functions.SuspendFunction2;

import runtime.ComposeHelpers;
import runtime.Composer;

import core.Unit;

/**
 * Composable wrapper for PlayerContent. Every variant makes the same call.
 */
public final class ShowAction implements SuspendFunction2 {
    public final int variant;

    public final PlaceholderViewModel source;

    /**
     * flags is accepted but not stored. PlayerContent always receives updateFlags(1).
     */
    public ShowAction(PlaceholderViewModel placeholderViewModel, int flags, int variant) {
        this.variant = variant;
        this.source = placeholderViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PlayerComposablesKt.PlayerContent(this.source, composer, ComposeHelpers.updateFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PlayerComposablesKt.PlayerContent(this.source, composer2, ComposeHelpers.updateFlags(1));
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                PlayerComposablesKt.PlayerContent(this.source, composer3, ComposeHelpers.updateFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
