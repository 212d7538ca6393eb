/*
 * Four zero-argument queries on a lazy list, chosen by $classId. Kind 0 reports whether there are
 * more items than are visible. Kind 1 reports whether the last item is visible. Kind 2 reports
 * whether the list can scroll either way. Any other kind returns the current value of pendingLoad.
 */
package app.list;

import app.data.LayoutCoordinatesHolder;
import app.data.LazyListScope;
import app.data.LazyListSnapshot;

import functions.Function0;

import java.util.List;

public final class ListPositionLambda implements Function0 {

    public final int $classId;
    public final LazyListScope $state;

    public ListPositionLambda(LazyListScope state, int i) {
        this.$classId = i;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0: {
                LazyListScope state = this.$state;
                LazyListSnapshot info = state.snapshot();
                // For example, 20 items with 8 visible gives true, and 5 items all visible gives
                // false.
                return Boolean.valueOf(info.itemCount > ((List) info.visibleItems).size());
            }
            case 1: {
                LazyListScope state = this.$state;
                LazyListSnapshot listState2 = state.snapshot();
                List visible = (List) listState2.visibleItems;
                // The visible item with the highest list position is taken as the last one. An
                // empty visible list gives -1.
                LayoutCoordinatesHolder lastVisible = visible.isEmpty() ? null : (LayoutCoordinatesHolder) visible.get(visible.size() - 1);
                int lastVisibleItem = lastVisible == null ? -1 : lastVisible.value;
                // For example, itemCount 10 with last visible index 9 gives true. itemCount 0
                // gives false even though -1 equals 0 − 1.
                return Boolean.valueOf(listState2.itemCount > 0 && lastVisibleItem == listState2.itemCount - 1);
            }
            case 2: {
                LazyListScope state = this.$state;
                return Boolean.valueOf(state.canScrollForward() || state.canScrollBackward());
            }
            default:
                return this.$state.pendingLoad.get();
        }
    }
}
