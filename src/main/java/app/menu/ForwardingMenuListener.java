/*
 * Adapts two kinds of popup owner to the e2_2 base, with the constructor choosing which: mode 0
 * for an ActionMenuItemView, mode 1 for a pair of r.k_2 objects. Each override switches on mode
 * and casts source to the matching type, so mode and source must always agree. b() reaches the
 * ListPopup through a chain of helper fields and yields null when any link is missing. In mode 0,
 * c() relies on that lookup; mode 1 works on the object found at source.b.
 */
package app.menu;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

import r.e2_2;

public final class ForwardingMenuListener extends e2_2 {

    /**
     * Only 0 and 1 are ever set; the default branches handle 0 and cast source to
     * ActionMenuItemView.
     */
    public final int mode;
    public final View source;

    public ForwardingMenuListener(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);

        this.mode = 0;
        this.source = actionMenuItemView;
    }

    /**
     * The second argument goes to the base, while source keeps the first, so every lookup in mode
     * 1 starts from button.
     */
    public ForwardingMenuListener(r.k_2 button, r.k_2 view) {
        super(view);

        this.mode = 1;
        this.source = button;
    }

    @Override
    public final ListPopup b() {
        switch (this.mode) {
            default: {
                // Both g and the v reached through it may be null, and each is checked so the
                // lookup returns null instead of throwing.
                c_2 callback = ((ActionMenuItemView) this.source).g;

                if (callback == null) return null;

                v_2 helper = ((r.i_2) callback).a.v;
                return helper != null ? helper.a() : null;
            }
            case 1: {
                v_2 helper = ((r.k_2) this.source).b.u;
                return helper == null ? null : helper.a();
            }
        }
    }

    @Override
    public final boolean c() {
        switch (this.mode) {
            default: {
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.source;
                k_2 invoker = actionMenuItemView.e;

                // True only when the invoker accepts item b and the popup that b() then finds is
                // showing; every other case returns false.
                if (invoker != null && invoker.b(actionMenuItemView.b)) {
                    ListPopup popup = b();
                    if (popup != null && popup.isShowing()) return true;
                }

                return false;
            }
            case 1: {
                ((r.k_2) this.source).b.n();
                return true;
            }
        }
    }

    @Override
    public boolean e() {
        switch (this.mode) {
            default: {
                return super.e();
            }
            case 1: {
                r.n_2 presenter = ((r.k_2) this.source).b;
                boolean result;

                if (presenter.w != null) result = false;
                else {
                    presenter.l();
                    result = true;
                }

                return result;
            }
        }
    }
}
