/*
 * Bridges a platform floating action mode to an ActionModeContent. The owner fills the menu on
 * both create and prepare, the content rect comes from the owner's bounds supplier, and destroying
 * the mode closes the owner's session.
 */
package ui.compose;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import geometry.Bounds;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionModeContent owner;

    public ActionModeCallback(ActionModeContent owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        owner.populate(menu);
        // Returning false for an empty menu aborts the action mode, so no empty toolbar appears.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        owner.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Bounds rect = (Bounds) owner.contentRect.invoke();
        // Bounds are floats rounded to whole pixels: for example, left 10.6 becomes 11 and top 4.4
        // becomes 4.
        outRect.set(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return owner.populate(menu);
    }
}
