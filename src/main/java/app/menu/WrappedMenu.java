/*
 * Adapts an l to the platform Menu interface by forwarding every call to wrapped. Methods that
 * return a MenuItem pass the wrapped result through i from the ot base, while submenu calls return
 * wrapped's SubMenu unchanged. The base field b, read as a p0_2, is kept in step on clear,
 * removeGroup and removeItem, so matching entries are dropped from it before the wrapped menu
 * acts.
 */
package app.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.google.android.gms.internal.ads.ot;

import x.p0_2;

public class WrappedMenu extends ot implements Menu {

    public final l wrapped;

    /**
     * A null wrapped is rejected here, so the forwarding methods below can use it without checks.
     */
    public WrappedMenu(final Context context, final l wrapped) {
        super(context);

        if (wrapped == null) {
            throw new IllegalArgumentException("Wrapped Object can not be null.");
        }

        this.wrapped = wrapped;
    }

    @Override
    public final MenuItem add(int titleRes) {
        return i(wrapped.add(titleRes));
    }

    @Override
    public final MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return i(wrapped.add(groupId, itemId, order, titleRes));
    }

    @Override
    public final MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return i(wrapped.a(groupId, itemId, order, title));
    }

    @Override
    public final MenuItem add(CharSequence title) {
        // The title-only form passes 0 as group, item id and order, as addSubMenu(CharSequence)
        // does below.
        return i(wrapped.a(0, 0, 0, title));
    }

    @Override
    public final int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
                                      Intent intent, int flags, MenuItem[] outSpecificItems) {
        // The wrapped menu fills a scratch array of the caller's length, and each slot is then
        // passed through i into the caller's array, so an output of length 3 gets three mapped
        // entries. With a null output array no scratch array is made and only the count comes
        // back.
        MenuItem[] items = outSpecificItems != null ? new MenuItem[outSpecificItems.length] : null;
        int result = wrapped.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, items);

        if (items != null) {
            for (int i = 0, z = items.length; i < z; i++) {
                outSpecificItems[i] = i(items[i]);
            }
        }

        return result;
    }

    @Override
    public final SubMenu addSubMenu(int titleRes) {
        return wrapped.addSubMenu(titleRes);
    }

    @Override
    public final SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return wrapped.addSubMenu(groupId, itemId, order, titleRes);
    }

    @Override
    public final SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return wrapped.addSubMenu(groupId, itemId, order, title);
    }

    @Override
    public final SubMenu addSubMenu(CharSequence title) {
        return wrapped.addSubMenu(0, 0, 0, title);
    }

    @Override
    public final void clear() {
        // b may not exist yet, so it is cleared only when present, while the wrapped menu is
        // cleared either way.
        p0_2 collection = (p0_2) this.b;
        if (collection != null) collection.clear();

        wrapped.clear();
    }

    @Override
    public final void close() {
        wrapped.close();
    }

    @Override
    public final MenuItem findItem(int id) {
        return i(wrapped.findItem(id));
    }

    @Override
    public final MenuItem getItem(int index) {
        return i(wrapped.getItem(index));
    }

    @Override
    public final boolean hasVisibleItems() {
        return wrapped.hasVisibleItems();
    }

    @Override
    public final boolean isShortcutKey(int keyCode, KeyEvent event) {
        return wrapped.isShortcutKey(keyCode, event);
    }

    @Override
    public final boolean performIdentifierAction(int id, int flags) {
        return wrapped.performIdentifierAction(id, flags);
    }

    @Override
    public final boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return wrapped.performShortcut(keyCode, event, flags);
    }

    @Override
    public final void removeGroup(int groupId) {
        p0_2 collection = (p0_2) this.b;

        if (collection != null) {
            // After g(i) the index is stepped back so the same slot is read again on the next
            // pass, and d is reread each time. With group ids 5, 5, 7 and groupId 5, both leading
            // entries are handled.
            for (int i = 0; i < ((p0_2) this.b).d; i++) {
                if (((m4.a_2) ((p0_2) this.b).f(i)).getGroupId() == groupId) {
                    ((p0_2) this.b).g(i);
                    i--;
                }
            }
        }

        wrapped.removeGroup(groupId);
    }

    @Override
    public final void removeItem(int id) {
        p0_2 collection = (p0_2) this.b;

        if (collection != null) {
            // Unlike removeGroup, the scan stops at the first matching item id, so at most one
            // entry is passed to g.
            for (int i = 0; i < ((p0_2) this.b).d; i++) {
                if (((m4.a_2) ((p0_2) this.b).f(i)).getItemId() == id) {
                    ((p0_2) this.b).g(i);
                    break;
                }
            }
        }

        // The wrapped menu is told last, whether or not b existed or held a match.
        wrapped.removeItem(id);
    }

    @Override
    public final void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        wrapped.setGroupCheckable(group, checkable, exclusive);
    }

    @Override
    public final void setGroupEnabled(int group, boolean enabled) {
        wrapped.setGroupEnabled(group, enabled);
    }

    @Override
    public final void setGroupVisible(int group, boolean visible) {
        wrapped.setGroupVisible(group, visible);
    }

    @Override
    public final void setQwertyMode(boolean isQwerty) {
        wrapped.setQwertyMode(isQwerty);
    }

    @Override
    public final int size() {
        return wrapped.size();
    }
}
