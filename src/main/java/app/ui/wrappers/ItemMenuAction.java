/*
 * Draws one of five menu or dialog pieces for a pair of actions, chosen by kind. Kinds 0 and 3
 * pass both actions straight to a dialog renderer. Kinds 1, 2, 4 and the default first check N.
 * They then obtain a CompositeAction over both actions, reusing the object returned by K unless a
 * rebuild is due, and pass it to a button with its own label.
 */
package app.ui.wrappers;

import app.ui.dialogs.AppDialogsKt;

import app.ui.dialogs.CompositeAction;

import app.util2.ButtonKt;

import app.util2.CommonUtilsKt;

import dk.Function0;

import dk.Function2;

import pj.Unit;

import ru.torsalia.garraro.R;

public final class ItemMenuAction implements Function2 {
    public final int kind;
    public final Function0 action;
    public final Function0 action2;

    public ItemMenuAction(Function0 action, Function0 action2, int flags, int kind) {
        this.kind = kind;
        this.action = action;
        this.action2 = action2;
    }

    /**
     * For the same actions and kind, this constructor sets the same three fields as the
     * four-argument one.
     */
    public ItemMenuAction(Function0 action, Function0 action2, int kind) {
        this.kind = kind;
        this.action = action;
        this.action2 = action2;
    }

    /**
     * flags must be an Integer for kinds 1, 2, 4 and above; kinds 0 and 3 never read it.
     */
    @Override public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                AudioComposables.renderUploadDialog(
                        action, action2, (j1.r_2) composer,
                        j1.b_2.C(49));
                return Unit.INSTANCE;
            case 1:
                if (((j1.r_2) composer).N(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    // The bitwise | makes sure f is called for both actions even when the first
                    // call returns true; with || the second call would be skipped.
                    var changed = ((j1.r_2) composer).f(action)
                            | ((j1.r_2) composer).f(action2);
                    var r = ((j1.r_2) composer).K();
                    // When either f call returned true, or K returned j1.m_2.a, a new
                    // CompositeAction with mode 0 is built and handed to h0. Otherwise the object
                    // from K is reused as the click handler.
                    if (changed || r == j1.m_2.a) {
                        r = new CompositeAction(action, action2, 0);
                        ((j1.r_2) composer).h0(r);
                    }
                    ButtonKt.stringButton(R.string.item_add, null, (Function0) r,
                            (j1.r_2) composer, 6, 2);
                } else {
                    ((j1.r_2) composer).Q();
                }
                return Unit.INSTANCE;
            case 2:
                if (((j1.r_2) composer).N(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    var title = CommonUtilsKt.getString2(
                            R.string.action_open_settings, (j1.r_2) composer);
                    var changed = ((j1.r_2) composer).f(action)
                            | ((j1.r_2) composer).f(action2);
                    var r = ((j1.r_2) composer).K();
                    if (changed || r == j1.m_2.a) {
                        // Mode 1 sets this handler apart from the others built over the same two
                        // actions. The label string is resolved before the f and K calls.
                        r = new CompositeAction(action, action2, 1);
                        ((j1.r_2) composer).h0(r);
                    }
                    ButtonKt.textButton(title, null, (Function0) r, null,
                            (j1.r_2) composer, 0, 10);
                } else {
                    ((j1.r_2) composer).Q();
                }
                return Unit.INSTANCE;
            case 3:
                // Both actions go to ShowConfirmDialog with C(49), the same value kind 0 uses.
                AppDialogsKt.ShowConfirmDialog(action, action2, (j1.r_2) composer,
                        j1.b_2.C(49));
                return Unit.INSTANCE;
            case 4:
                if (((j1.r_2) composer).N(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    // The object returned by composer.j(f1.p0_2.a) is cast to f1.o0_2, and its w
                    // field goes through f1.c0_2.b. The result fills the slot where the other
                    // stringButton calls pass null, and the last argument here is 0 rather than 2.
                    var tint = f1.c0_2.b(
                            ((f1.o0_2) ((j1.r_2) composer).j(
                                    f1.p0_2.a)).w,
                            (j1.r_2) composer);
                    var changed = ((j1.r_2) composer).f(action)
                            | ((j1.r_2) composer).f(action2);
                    var r = ((j1.r_2) composer).K();
                    if (changed || r == j1.m_2.a) {
                        r = new CompositeAction(action, action2, 2);
                        ((j1.r_2) composer).h0(r);
                    }
                    ButtonKt.stringButton(R.string.item_delete, tint, (Function0) r,
                            (j1.r_2) composer, 6, 0);
                } else {
                    ((j1.r_2) composer).Q();
                }
                return Unit.INSTANCE;
            // Every kind outside 0 to 4 lands here and builds mode 3 for the copy button.
            default:
                if (((j1.r_2) composer).N(((Integer) flags).intValue() & 1,
                        (((Integer) flags).intValue() & 3) != 2)) {
                    var changed = ((j1.r_2) composer).f(action)
                            | ((j1.r_2) composer).f(action2);
                    var r = ((j1.r_2) composer).K();
                    if (changed || r == j1.m_2.a) {
                        r = new CompositeAction(action, action2, 3);
                        ((j1.r_2) composer).h0(r);
                    }
                    ButtonKt.stringButton(R.string.action_copy, null, (Function0) r,
                            (j1.r_2) composer, 6, 2);
                } else {
                    ((j1.r_2) composer).Q();
                }
                return Unit.INSTANCE;
        }
    }
}
