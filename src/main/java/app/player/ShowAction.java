/*
 * Restart lambda for PlayerContent bound to one PlayerViewModel. All three switch branches make
 * the identical call, so the variant chosen at construction does not alter the behaviour.
 */
package app.player;

import viewmodel.PlayerViewModel;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ShowAction implements Function2 {
    public final int variant;

    public final PlayerViewModel source;

    public ShowAction(PlayerViewModel placeholderViewModel, int flags, int variant) {
        this.variant = variant;
        this.source = placeholderViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The int argument and any caller flags are ignored. The changed mask is always
                // derived from 1, so every replay recomposes PlayerContent rather than skipping
                // it.
                PlayerComposablesKt.PlayerContent(this.source, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PlayerComposablesKt.PlayerContent(this.source, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                PlayerComposablesKt.PlayerContent(this.source, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
