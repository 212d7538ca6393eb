/*
 * Restart lambda for IconActionButton. It keeps one call's action, two booleans, two ints and a
 * defaults mask, and repeats the call when Compose invokes it with a Composer.
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PlayerFlagsAction implements Function2 {

    public final Function0 action;
    public final boolean playWhenReady;
    public final boolean playing;
    public final int positionA;
    public final int positionB;
    public final int defaults;

    public PlayerFlagsAction(Function0 function0, boolean playWhenReady, boolean playing, int positionA, int positionB, int defaults) {
        this.action = function0;
        this.playWhenReady = playWhenReady;
        this.playing = playing;
        this.positionA = positionA;
        this.positionB = positionB;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // positionB, not positionA, supplies the changed flags with bit 0 set. positionA is passed
        // as a plain argument and defaults as the last one, and the int argument is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.positionB | 1);
        PlayerComposablesKt.IconActionButton(this.action, this.playWhenReady, this.playing, this.positionA, (Composer) obj, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
