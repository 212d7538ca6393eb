/*
 * Menu item click listener whose kind picks the handler: kind 0 passes the owning
 * ActionModeContent's session to a ContextMenuItem's onClick, and any other kind hands a Context
 * and a TextClassification to TextActions.perform.
 */
package ui.compose;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import classifier.TextActions;

import menu.ContextMenuItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MenuItemClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 0:
                ContextMenuItem listener = (ContextMenuItem) first;
                ActionModeContent holder = (ActionModeContent) second;
                listener.onClick.invoke(holder.session);
                break;
            default:
                TextActions.perform((Context) first, (TextClassification) second);
                break;
        }
        // Returning true reports the click as consumed, for either kind.
        return true;
    }
}
