/*
 * Immutable snapshot of scrollbar geometry in pixels plus a progress value, with value equality
 * over all six fields. ScrollbarUpdateAction reads viewportPx and thumbHeightPx from it to size
 * the page step and the tap zones.
 */
package app.scrollbar;

import w2.ComposeNodeUtil;

public final class ScrollbarModel {

    public final float viewportPx;
    public final float scrollableContentPx;
    public final float thumbHeightPx;
    public final float thumbOffsetPx;
    public final float maxThumbTravelPx;
    public final float progress;

    public ScrollbarModel(float viewportPx, float scrollableContentPx, float thumbHeightPx, float thumbOffsetPx,
                          float maxThumbTravelPx, float progress) {
        this.viewportPx = viewportPx;
        this.scrollableContentPx = scrollableContentPx;
        this.thumbHeightPx = thumbHeightPx;
        this.thumbOffsetPx = thumbOffsetPx;
        this.maxThumbTravelPx = maxThumbTravelPx;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument also returns false here, because instanceof is false for null.
        if (!(other instanceof ScrollbarModel)) {
            return false;
        }
        ScrollbarModel model = (ScrollbarModel)other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==. So
        // two models that both hold NaN progress are equal.
        if (Float.compare(this.viewportPx, model.viewportPx) != 0) {
            return false;
        }
        if (Float.compare(this.scrollableContentPx, model.scrollableContentPx) != 0) {
            return false;
        }
        if (Float.compare(this.thumbHeightPx, model.thumbHeightPx) != 0) {
            return false;
        }
        if (Float.compare(this.thumbOffsetPx, model.thumbOffsetPx) != 0) {
            return false;
        }
        if (Float.compare(this.maxThumbTravelPx, model.maxThumbTravelPx) != 0) {
            return false;
        }
        return Float.compare(this.progress, model.progress) == 0;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order, starting from the viewportPx bits times 31
        // and adding the progress bits last. floatToIntBits keeps the hash consistent with the
        // Float.compare checks in equals.
        return (Float.floatToIntBits(this.progress)
                + ComposeNodeUtil.combineFloatHash(this.maxThumbTravelPx,
                ComposeNodeUtil.combineFloatHash(this.thumbOffsetPx,
                        ComposeNodeUtil.combineFloatHash(this.thumbHeightPx, ComposeNodeUtil.combineFloatHash(this.scrollableContentPx, Float.floatToIntBits(this.viewportPx) * 31, 31), 31), 31), 31));
    }

    @Override
    public final String toString() {
        // Fields are copied to locals and appended in declaration order. For example, viewport 800
        // and progress 0.5 give "ScrollbarModel(viewportPx=800.0, ..., progress=0.5)".
        float viewport = this.viewportPx;
        float scrollableContent = this.scrollableContentPx;
        float thumbHeight = this.thumbHeightPx;
        float thumbOffset = this.thumbOffsetPx;
        float maxThumbTravel = this.maxThumbTravelPx;
        float progressValue = this.progress;
        StringBuilder builder = new StringBuilder();
        builder.append("ScrollbarModel(viewportPx=");
        builder.append(viewport);
        builder.append(", scrollableContentPx=");
        builder.append(scrollableContent);
        builder.append(", thumbHeightPx=");
        builder.append(thumbHeight);
        builder.append(", thumbOffsetPx=");
        builder.append(thumbOffset);
        builder.append(", maxThumbTravelPx=");
        builder.append(maxThumbTravel);
        builder.append(", progress=");
        builder.append(progressValue);
        builder.append(')');
        return builder.toString();
    }
}
