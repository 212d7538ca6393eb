/*
 * Captures every argument of AudioComponents.AudioListItem so that a two-argument callback can
 * draw the item later. The arguments are three strings, an icon resource id, an enabled flag and
 * fifteen actions. Two flag words travel with them and are prepared for that call each time invoke
 * runs.
 */
package app.ui.wrappers;

import dk.Function0;

import dk.Function2;

import pj.Unit;

public final class FixedArgsComposable implements Function2 {
    public final String label;
    public final String subtitle;
    public final String description;
    public final int iconRes;
    public final boolean enabled;
    public final Function0 action1, action2, action3, action4, action5,
            action6, action7, action8, action9, action10,
            action11, action12, action13, action14, action15;
    public final int changedFlags, changedFlags2;

    public FixedArgsComposable(String label, String subtitle, String description, int iconRes, boolean enabled,
            Function0 action1, Function0 action2, Function0 action3, Function0 action4, Function0 action5,
            Function0 action6, Function0 action7, Function0 action8, Function0 action9, Function0 action10,
            Function0 action11, Function0 action12, Function0 action13, Function0 action14, Function0 action15,
            int changedFlags, int changedFlags2) {
        this.label = label; this.subtitle = subtitle; this.description = description; this.iconRes = iconRes;
        this.enabled = enabled;
        this.action1 = action1; this.action2 = action2; this.action3 = action3; this.action4 = action4;
        this.action5 = action5; this.action6 = action6; this.action7 = action7; this.action8 = action8;
        this.action9 = action9; this.action10 = action10; this.action11 = action11; this.action12 = action12;
        this.action13 = action13; this.action14 = action14; this.action15 = action15;
        this.changedFlags = changedFlags; this.changedFlags2 = changedFlags2;
    }

    @Override public Object invoke(Object composer, Object flags) {
        // Only the first flag word gets 1 ORed in before C; for example, changedFlags 4 becomes 5.
        // changedFlags2 goes to C unchanged, and the flags argument passed to invoke is not read.
        var changed = j1.b_2.C(changedFlags | 1);
        var changed2 = j1.b_2.C(changedFlags2);
        // The fifteen actions are passed in field order. Reordering the constructor parameters
        // changes which action each AudioListItem slot receives.
        AudioComponents.AudioListItem(label, subtitle, description, iconRes, enabled,
                action1, action2, action3, action4, action5, action6, action7, action8,
                action9, action10, action11, action12, action13, action14, action15,
                (j1.r_2) composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
