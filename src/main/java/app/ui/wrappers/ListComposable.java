/*
 * Stores the arguments of AudioComposables.renderShuffleSortRow and replays them on invoke. These
 * are two ints, a list, two booleans, a click action, a long-click callback and a modifier.
 */
package app.ui.wrappers;

import dk.Function0;

import dk.Function2;

import java.util.List;

import pj.Unit;

public final class ListComposable implements Function2 {
    public final int count;
    public final int columns;
    public final List items;
    public final boolean enabled;
    public final boolean selectable;
    public final Function0 onClick;
    public final dk.c_2 onLongClick;
    public final w1.r_2 modifier;
    public final int changedFlags;
    public final int changedFlags2;

    public ListComposable(int count, int columns, List items, boolean enabled,
            boolean selectable, Function0 onClick, dk.c_2 onLongClick,
            w1.r_2 modifier, int changedFlags, int changedFlags2) {
        this.count = count;
        this.columns = columns;
        this.items = items;
        this.enabled = enabled;
        this.selectable = selectable;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override public Object invoke(Object composer, Object flags) {
        // 1 is ORed into changedFlags before C, so 8 becomes 9, while changedFlags2 is passed as
        // it is. The flags argument of invoke is not read.
        var changed = j1.b_2.C(changedFlags | 1);
        AudioComposables.renderShuffleSortRow(count, columns, items, enabled, selectable,
                onClick, onLongClick, modifier, (j1.r_2) composer, changed, changedFlags2);
        return Unit.INSTANCE;
    }
}
