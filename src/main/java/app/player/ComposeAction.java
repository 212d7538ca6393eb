/*
 * Restart lambda for PlayerControls. It captures the two flags, the mode, five Function0 callbacks
 * and the Modifier of one call, and when Compose invokes it with a Composer it repeats that call
 * with the same values.
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ComposeAction implements Function2 {

    public final Function0 first;

    public final Function0 fourth;

    public final Modifier state;
    public final boolean flagA;
    public final boolean flagB;
    public final int mode;

    public final Function0 second;

    public final Function0 third;

    public final Function0 fifth;
    public final int flags;

    public ComposeAction(boolean flagA, boolean flagB, int mode, Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Modifier modifier3, int flags) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.state = modifier3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int passed in is ignored. The captured flags, with bit 0 set, go through
        // updateChangedFlags so the replayed call recomposes instead of skipping. The trailing 0
        // fills PlayerControls' last int parameter.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PlayerComposablesKt.PlayerControls(this.flagA, this.flagB, this.mode, this.first, this.second, this.third, this.fourth, this.fifth, this.state, (Composer) obj, changed, 0);
        return Unit.INSTANCE;
    }
}
