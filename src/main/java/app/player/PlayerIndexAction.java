/*
 * Index provider for a pager that picks by variant which index of the BindingHolder to report.
 * Variants 0, 1 and any unlisted variant give the current index, and 2 and 3 give the settled
 * index. Variant 4 gives the scroll target while a scroll runs, and 5 gives a predicted index
 * during a scroll.
 */
package app.player;

import functions.Function0;

import pager.BindingHolder;
import pager.IndexDefaults;

import runtime.FloatState;
import runtime.ListState;

public final class PlayerIndexAction implements Function0 {
    public final int variant;
    public final BindingHolder controller;

    public PlayerIndexAction(BindingHolder bindingHolder, int variant) {
        this.variant = variant;
        this.controller = bindingHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.controller.currentIndex();
            case 1:
                return this.controller.currentIndex();
            case 2:
                return this.controller.settledIndex();
            case 3:
                return this.controller.settledIndex();
            case 4:
                BindingHolder bindingHolder = this.controller;
                return bindingHolder.scroll.isInProgress() ? bindingHolder.target.getIndex() : bindingHolder.currentIndex();
            case 5:
                // Resolves the index from the requested one or, failing that, from the scroll offset
                BindingHolder bindingHolder2 = this.controller;
                ListState listState = bindingHolder2.requestedIndex;
                int index;
                if (bindingHolder2.scroll.isInProgress()) {
                    // A value of -1 in requestedIndex means no index was requested, so the choice
                    // falls back to the drag offset.
                    if (listState.getIntValue() != -1) {
                        index = listState.getIntValue();
                    } else {
                        // The offset is compared with the smaller of the threshold in pixels and
                        // half an item, taken as a fraction of the item size. With a 400 px item
                        // and a threshold of 56 px, the cut-off is 0.14. An offset of 0.2 then
                        // picks baseIndex + 1 when moving forward and baseIndex otherwise.
                        if (Math.abs(((FloatState) bindingHolder2.position.offset).getFloatValue()) >= Math.abs(Math.min(bindingHolder2.density.toPixels(IndexDefaults.THRESHOLD), bindingHolder2.itemSize() / 2.0f) / bindingHolder2.itemSize())) {
                            index = ((Boolean) bindingHolder2.forward.getValue()).booleanValue() ? bindingHolder2.baseIndex + 1 : bindingHolder2.baseIndex;
                        } else {
                            index = bindingHolder2.currentIndex();
                        }
                    }
                } else {
                    index = bindingHolder2.currentIndex();
                }
                // Every path of this variant goes through clampIndex before it is returned.
                return Integer.valueOf(bindingHolder2.clampIndex(index));
            default:
                return this.controller.currentIndex();
        }
    }
}
