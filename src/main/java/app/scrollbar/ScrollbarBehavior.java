/*
 * Value type for scrollbar behavior whose settings are constants rather than fields.
 */
package app.scrollbar;

import w2.ComposeNodeUtil;

// Fixed scrollbar settings: every instance carries the same values, as shown by toString().
public final class ScrollbarBehavior {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the type is checked, because each compared pair is the same constant, so any two
        // instances are equal.
        return other instanceof ScrollbarBehavior && Float.compare(0.9F, 0.9F) == 0
                && Float.compare(0.33F, 0.33F) == 0
                && Float.compare(0.67F, 0.67F) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the constants in order: 1500*31 seeds it, then 0.9, 0.33 and 0.67 are
        // combined, and 150 and 300 are added last.
        int hash = ComposeNodeUtil.combineFloatHash(0.33F, ComposeNodeUtil.combineFloatHash(0.9F, (int) 1500L * 31, 31), 31);
        return ((Float.floatToIntBits(0.67F) + hash) * 31 + 150) * 31 + 300;
    }

    @Override
    public final String toString() {
        return "ScrollbarBehavior(hideDelayMillis=1500, pageScrollFactor=0.9, topTapZoneFraction=0.33, bottomTapZoneFraction=0.67, enterDurationMillis=150, exitDurationMillis=300)";
    }
}
