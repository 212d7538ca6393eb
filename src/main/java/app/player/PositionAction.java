/*
 * Restart lambda for SeekBarWithTimes. It holds one call's start, end and duration values, its
 * Function1 callback and a Modifier, and replays the call with them when Compose invokes it.
 */
package app.player;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class PositionAction implements Function2 {

    public final Function1 action;
    public final long duration;
    public final long start;
    public final long end;

    public final Modifier state;
    public final int flags;

    public PositionAction(long start, long end, long duration, Function1 valueCallback, Modifier modifier3, int flags) {
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.action = valueCallback;
        this.state = modifier3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming int is ignored. The captured flags, with bit 0 set, become the changed
        // mask, and 0 fills the last int parameter.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PlayerComposablesKt.SeekBarWithTimes(this.start, this.end, this.duration, this.action, this.state, (Composer) obj, changed, 0);
        return Unit.INSTANCE;
    }
}
