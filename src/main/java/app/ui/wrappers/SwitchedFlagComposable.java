/*
 * Serves two unrelated render calls from one set of fields. The constructor chosen sets kind to 0
 * or 1, and invoke casts the shared slots back to the types that call needs. Kind 0 calls
 * AudioComposables.renderDownloadMenu, and kind 1 calls f1.w_2.k.
 */
package app.ui.wrappers;

import dk.Function0;

import dk.Function2;

import pj.Unit;

public final class SwitchedFlagComposable implements Function2 {
    public final int flags;
    public final boolean enabled;
    public final Function0 action1;
    public final Object action2, action3, action4;
    public final pj.e_2 action5;
    public final int changedFlags;
    public final int kind;

    public SwitchedFlagComposable(int flags, boolean value, Function0 m1, Function0 m2, Function0 m3,
                                  Function0 m4, Function0 m5, int changedFlags) {
        this.kind = 0;
        this.flags = flags; this.enabled = value;
        this.action1 = m1; this.action2 = m2; this.action3 = m3;
        this.action4 = m4; this.action5 = m5; this.changedFlags = changedFlags;
    }

    /**
     * Here the flags field receives the flags parameter and drives the mask. changedFlags is
     * passed unmodified as the final argument.
     */
    public SwitchedFlagComposable(Function0 m1, w1.r_2 m2, boolean value, f1.g2_2 m3,
                                  d2.s0_2 m4, r1.c_2 content, int flags, int changedFlags) {
        this.kind = 1;
        this.action1 = m1; this.action2 = m2; this.enabled = value; this.action3 = m3;
        this.action4 = m4; this.action5 = content; this.flags = flags; this.changedFlags = changedFlags;
    }

    /**
     * The parameter flags hides the field of the same name, so the field has to be read as
     * this.flags.
     */
    @Override public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                j1.r_2 composer2 = (j1.r_2) composer;
                int mask = j1.b_2.C(changedFlags | 1);
                AudioComposables.renderDownloadMenu(this.flags, enabled, action1, (Function0) action2,
                        (Function0) action3, (Function0) action4, (Function0) action5, composer2, mask);
                break;
            }
            default: {
                j1.r_2 composer2 = (j1.r_2) composer;
                // Kind 1 ORs 1 into this.flags before C, so 6 becomes 7. Kind 0 uses changedFlags
                // for that step instead.
                int mask = j1.b_2.C(this.flags | 1);
                f1.w_2.k(action1, (w1.r_2) action2, enabled, (f1.g2_2) action3, (d2.s0_2) action4,
                        (r1.c_2) action5, composer2, mask, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
