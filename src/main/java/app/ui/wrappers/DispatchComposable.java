/*
 * Keeps up to four arguments in untyped slots plus a flag word. On invoke it casts the slots back
 * to the types that the render function chosen by kind expects. Each convenience constructor fixes
 * the kind and places its arguments in slots in an order that invoke turns back into the target
 * function's parameter order.
 */
package app.ui.wrappers;

import app.util2.ComposeItems;

import dk.Function0;

import dk.Function2;

import pj.Unit;

import ru.torsalia.garraro.data.db.entity.AudioEntity;

/** Composable wrapper that dispatches to one of several render functions by kind. */
public final class DispatchComposable implements Function2 {
    public final int kind;
    public final Object first, second, third, fourth;
    public final int changedFlags;

    public DispatchComposable(Object first, Object second, Object third, Object fourth, int changedFlags, int kind) {
        this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores title, callback, subtitle and summary in slots one to four, puts value in
     * changedFlags and sets kind 5. Kind 5 has no case, so invoke takes the default branch, which
     * passes value, title, subtitle, summary and callback in that order.
     */
    public DispatchComposable(int value, String title, String subtitle, String summary,
                              dk.c_2 callback, int unused) {
        this(title, callback, subtitle, summary, value, 5);
    }

    /**
     * The slots hold modifier, icon, content and onClick. Kind 2 reads the fourth slot first, so
     * f1.k_2.d receives onClick, modifier, icon and content.
     */
    public DispatchComposable(Function0 onClick, w1.r_2 modifier, w3.q_2 icon,
                              r1.c_2 content, int changedFlags) {
        this(modifier, icon, content, onClick, changedFlags, 2);
    }

    /**
     * The slots hold modifier, callback, state and content. Kind 1 swaps the middle two back, so
     * b1.v1_2.b gets modifier, state, callback and content.
     */
    public DispatchComposable(w1.r_2 modifier, b1.g0_2 state, dk.c_2 callback,
                              r1.c_2 content, int changedFlags) {
        this(modifier, callback, state, content, changedFlags, 1);
    }

    @Override public Object invoke(Object composer, Object flags) {
        // The slots are cast without checks. If kinds 0, 3 or 4 are built through the main
        // constructor with wrong slot types, the ClassCastException only appears when invoke runs.
        switch (kind) {
            case 0: AudioComponents.AudioInfoDialog((AudioEntity) first, (dk.c_2) second, (dk.c_2) third,
                        (Function0) fourth, (j1.r_2) composer, j1.b_2.C(changedFlags | 1)); break;
            case 1: b1.v1_2.b((w1.r_2) first, (b1.g0_2) third, (dk.c_2) second,
                        (r1.c_2) fourth, (j1.r_2) composer, j1.b_2.C(changedFlags | 1)); break;
            case 2: f1.k_2.d((Function0) fourth, (w1.r_2) first, (w3.q_2) second,
                        (r1.c_2) third, (j1.r_2) composer, j1.b_2.C(changedFlags | 1)); break;
            case 3: g1.w_2.a((w3.w_2) first, (r1.c_2) second, (f1.m8_2) third,
                        (r1.c_2) fourth, (j1.r_2) composer, j1.b_2.C(changedFlags | 1)); break;
            // The first slot is called as the content, with the other three slots as its
            // arguments. Here 1 is ORed into the result of C, while the other kinds OR 1 into
            // changedFlags before calling C.
            case 4: {
                ((r1.c_2) first).f(second, third,
                        fourth, (j1.r_2) composer, j1.b_2.C(changedFlags) | 1); break;
            }
            default: ComposeItems.PreferenceItem(changedFlags, (String) first, (String) third, (String) fourth,
                        (dk.c_2) second, (j1.r_2) composer,
                        j1.b_2.C(1)); break;
        }
        return Unit.INSTANCE;
    }
}
