/*
 * Restart lambda for TrackInfo. It captures the title, subtitle, enabled flag, three millisecond
 * values and a Modifier3 from one call, and replays that call when Compose invokes it with a
 * Composer. Both switch branches make the same call, so the variant does not change what is drawn.
 */
package app.player;

import functions.SuspendFunction2;

import runtime.ComposeHelpers;
import runtime.Composer;

import core.Unit;

import modifier.Modifier3;

public final class PlaybackAction implements SuspendFunction2 {
    public final int variant;

    public final Modifier3 state;

    public final String subtitle;

    public final String title;
    public final boolean enabled;
    public final long positionMs;
    public final long durationMs;
    public final long bufferedMs;
    public final int flags;

    public PlaybackAction(String title, String subtitle, boolean enabled, long positionMs, long durationMs, long bufferedMs, Modifier3 modifier3, int flags, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.bufferedMs = bufferedMs;
        this.state = modifier3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is ignored. The captured flags, with bit 0 set, are turned into
                // the changed mask by ComposeHelpers.updateFlags. positionMs, durationMs and
                // bufferedMs are passed on in the order they were captured.
                int changed = ComposeHelpers.updateFlags(this.flags | 1);
                PlayerComposablesKt.TrackInfo(this.title, this.subtitle, this.enabled, this.positionMs, this.durationMs, this.bufferedMs, this.state, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = ComposeHelpers.updateFlags(this.flags | 1);
                PlayerComposablesKt.TrackInfo(this.title, this.subtitle, this.enabled, this.positionMs, this.durationMs, this.bufferedMs, this.state, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
