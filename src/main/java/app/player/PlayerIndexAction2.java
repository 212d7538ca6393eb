/*
 * Restart lambda for TrackActionsRow. It holds one call's shuffle and repeat flags, two Function0
 * callbacks and a Modifier, and replays the call when Compose invokes it.
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class PlayerIndexAction2 implements Function2 {

    public final Function0 first;

    public final Function0 second;

    public final Modifier state;
    public final boolean repeat;
    public final boolean shuffle;
    public final int flags;

    public PlayerIndexAction2(boolean shuffle, boolean repeat, Function0 function0, Function0 function02, Modifier modifier3, int flags) {
        this.shuffle = shuffle;
        this.repeat = repeat;
        this.first = function0;
        this.second = function02;
        this.state = modifier3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is ignored. The captured flags get bit 0 set before updateChangedFlags,
        // and 0 is passed for the final int parameter. The shuffle flag goes first, as in the
        // constructor.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PlayerComposablesKt.TrackActionsRow(this.shuffle, this.repeat, this.first, this.second, this.state, (Composer) obj, changed, 0);
        return Unit.INSTANCE;
    }
}
