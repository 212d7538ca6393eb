package app.player;

import functions.SuspendFunction2;
import functions.ValueCallback;

import runtime.ComposeHelpers;
import runtime.Composer;

import core.Unit;

import modifier.Modifier3;

/**
 * Composable wrapper for SeekBarWithTimes. start, end and duration are passed in that order.
 */
public final class PositionAction implements SuspendFunction2 {

    public final ValueCallback action;
    public final long duration;
    public final long start;
    public final long end;

    public final Modifier3 state;
    public final int flags;

    public PositionAction(long start, long end, long duration, ValueCallback valueCallback, Modifier3 modifier3, int flags) {
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.action = valueCallback;
        this.state = modifier3;
        this.flags = flags;
    }

    /**
     * The second argument is cast and ignored. The stored flags are forwarded with their low bit
     * set.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int changed = ComposeHelpers.updateFlags(this.flags | 1);
        PlayerComposablesKt.SeekBarWithTimes(this.start, this.end, this.duration, this.action, this.state, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
