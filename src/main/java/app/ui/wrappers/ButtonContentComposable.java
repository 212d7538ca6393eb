/*
 * Wraps one Function0 in a two-argument callback that, when called with a composer and an Integer
 * flag word, draws one of several button or dialog bodies and wires the action into it. The body
 * depends only on the kind fixed at construction, so a single class serves many call sites. Kinds
 * 0, 2, 3 and 9 hand the action straight to a render function. Every other kind first asks the
 * composer, through N, whether to draw, and calls Q instead when N says no. Each branch returns
 * Unit.
 */
package app.ui.wrappers;

import app.auth.VerificationContent;

import app.player.PlayerComposablesKt;

import app.ui.dialogs.AppDialogsKt;

import app.util2.ButtonKt;

import app.util2.CommonUtilsKt;

import compose.ActionComposables;

import dk.Function0;

import dk.Function2;

import pj.Unit;

public final class ButtonContentComposable implements Function2 {
    public final int kind;
    public final Function0 action;

    public ButtonContentComposable(int kind, Function0 action) {
        this.kind = kind; this.action = action;
    }

    /**
     * Takes the action first and the kind last. For the same action and kind, both constructors
     * set the same two fields.
     */
    public ButtonContentComposable(Function0 action, int unused, int kind) {
        this.kind = kind; this.action = action;
    }

    /**
     * composer is cast to j1.r_2 in every branch, and flags is cast to Integer wherever it is
     * read, so an argument of the wrong type throws ClassCastException when invoke runs.
     */
    @Override public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                AudioComposables.renderAddFileAction(
                        action, (j1.r_2) composer,
                        j1.b_2.C(1));
                return Unit.INSTANCE;
            case 1:
                // The body runs only when N returns true, given the flag word's low bit and
                // whether its two low bits differ from 2. For example, flags 2 gives N(0, false)
                // and flags 3 gives N(1, true).
                if (((j1.r_2) composer).N(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    // Passes a modifier built from w1.o_2.b and 1.0F, with
                    // PlayerComposablesKt.SecondaryContentLambda as the content.
                    f1.w_2.s(action,
                            androidx.compose.foundation.layout.c_2.c(w1.o_2.b, 1.0F),
                            false, null, null, null,
                            PlayerComposablesKt.SecondaryContentLambda,
                            (j1.r_2) composer, 805306416, 508);
                } else {
                    ((j1.r_2) composer).Q();
                }
                return Unit.INSTANCE;
            case 4:
                if (((j1.r_2) composer).N(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    // Unlike kind 1, this passes null in the modifier slot and uses the duplicates
                    // title lambda as the content.
                    f1.w_2.s(action, null, false, null, null, null,
                            AppDialogsKt.DuplicatesTitleLambda,
                            (j1.r_2) composer, 805306368, 510);
                } else {
                    ((j1.r_2) composer).Q();
                }
                return Unit.INSTANCE;
            case 3:
                VerificationContent.ActionButton(action, (j1.r_2) composer,
                        j1.b_2.C(1));
                return Unit.INSTANCE;
            case 2:
                ActionComposables.ActionBar(action,
                        (j1.r_2) composer,
                        j1.b_2.C(1));
                return Unit.INSTANCE;
            // Kinds 5, 6 and 7 have identical bodies: each draws a button labelled with the
            // platform cancel string that runs action.
            case 5:
                if (((j1.r_2) composer).N(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    ButtonKt.stringButton(android.R.string.cancel,
                            null, action, (j1.r_2) composer, 6, 2);
                } else {
                    ((j1.r_2) composer).Q();
                }
                return Unit.INSTANCE;
            case 6:
                if (((j1.r_2) composer).N(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    ButtonKt.stringButton(android.R.string.cancel,
                            null, action, (j1.r_2) composer, 6, 2);
                } else {
                    ((j1.r_2) composer).Q();
                }
                return Unit.INSTANCE;
            case 7:
                if (((j1.r_2) composer).N(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    ButtonKt.stringButton(android.R.string.cancel,
                            null, action, (j1.r_2) composer, 6, 2);
                } else {
                    ((j1.r_2) composer).Q();
                }
                return Unit.INSTANCE;
            case 8:
                if (((j1.r_2) composer).N(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    // Resolves the platform OK string through getString2 first, then passes the
                    // text, not the resource id, to textButton.
                    ButtonKt.textButton(CommonUtilsKt.getString2(
                            android.R.string.ok, (j1.r_2) composer),
                            null, action, null,
                            (j1.r_2) composer, 0, 10);
                } else {
                    ((j1.r_2) composer).Q();
                }
                return Unit.INSTANCE;
            case 9:
                // Here the last argument comes from C(7), while the other direct delegations use
                // C(1).
                AppDialogsKt.ShowErrorDialog(action,
                        (j1.r_2) composer,
                        j1.b_2.C(7));
                return Unit.INSTANCE;
            // Any kind outside 0 to 9, negatives included, lands here and draws a button labelled
            // with the platform OK string.
            default:
                if (((j1.r_2) composer).N(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    ButtonKt.stringButton(android.R.string.ok,
                            null, action, (j1.r_2) composer, 6, 2);
                } else {
                    ((j1.r_2) composer).Q();
                }
                return Unit.INSTANCE;
        }
    }
}
