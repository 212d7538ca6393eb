/*
 * Immutable set of scrollbar dimensions with value equality, a matching hash and a readable form.
 * Eight dimensions are stored as fields. The track alpha is a constant 0.6 that takes part in
 * hashing and printing but is not stored. equals and toString pass each dimension through Dp.a and
 * Dp.b, while hashCode uses raw float bits. ScrollbarDefaults builds the shared default instance.
 */
package app.scrollbar;

import ui.density.Dp;
import w2.ComposeNodeUtil;

public final class ScrollbarStyle {

    public final float containerWidth;
    public final float thumbWidth;
    public final float minThumbHeight;
    public final float cornerRadius;
    public final float trackWidth;
    public final float iconSize;
    public final float tonalElevation;
    public final float shadowElevation;

    /**
     * All eight arguments are positional floats, so swapping two of them, such as thumbWidth and
     * trackWidth, still compiles. The default call passes 48 and 4 in those two slots.
     */
    public ScrollbarStyle(float containerWidth, float thumbWidth, float minThumbHeight, float cornerRadius,
                          float trackWidth, float iconSize, float tonalElevation, float shadowElevation) {
        this.containerWidth = containerWidth;
        this.thumbWidth = thumbWidth;
        this.minThumbHeight = minThumbHeight;
        this.cornerRadius = cornerRadius;
        this.trackWidth = trackWidth;
        this.iconSize = iconSize;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollbarStyle)) {
            return false;
        }
        ScrollbarStyle style = (ScrollbarStyle)other;
        // Fields are checked in declaration order, and the first mismatch returns false. The alpha
        // check sits between iconSize and tonalElevation.
        if (!Dp.a(this.containerWidth, style.containerWidth)) {
            return false;
        }
        if (!Dp.a(this.thumbWidth, style.thumbWidth)) {
            return false;
        }
        if (!Dp.a(this.minThumbHeight, style.minThumbHeight)) {
            return false;
        }
        if (!Dp.a(this.cornerRadius, style.cornerRadius)) {
            return false;
        }
        if (!Dp.a(this.trackWidth, style.trackWidth)) {
            return false;
        }
        if (!Dp.a(this.iconSize, style.iconSize)) {
            return false;
        }
        // The track alpha is fixed at 0.6.
        if (Float.compare(0.6F, 0.6F) != 0) {
            return false;
        }
        if (!Dp.a(this.tonalElevation, style.tonalElevation)) {
            return false;
        }
        return Dp.a(this.shadowElevation, style.shadowElevation);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from the containerWidth bits times 31.
        // It inserts 0.6 after iconSize and adds the shadowElevation bits last, following the same
        // order as equals.
        return (Float.floatToIntBits(this.shadowElevation)
                + ComposeNodeUtil.combineFloatHash(this.tonalElevation,
                ComposeNodeUtil.combineFloatHash(0.6F,
                        ComposeNodeUtil.combineFloatHash(this.iconSize, ComposeNodeUtil.combineFloatHash(this.trackWidth, ComposeNodeUtil.combineFloatHash(this.cornerRadius, ComposeNodeUtil.combineFloatHash(this.minThumbHeight, ComposeNodeUtil.combineFloatHash(this.thumbWidth, Float.floatToIntBits(this.containerWidth) * 31, 31), 31), 31), 31), 31), 31), 31));
    }

    @Override
    public final String toString() {
        // Each dimension's text comes from Dp.b before the string is built; the alpha is appended
        // as a plain float, which prints 0.6.
        String containerWidthText = Dp.b(this.containerWidth);
        String thumbWidthText = Dp.b(this.thumbWidth);
        String minThumbHeightText = Dp.b(this.minThumbHeight);
        String cornerRadiusText = Dp.b(this.cornerRadius);
        String trackWidthText = Dp.b(this.trackWidth);
        String iconSizeText = Dp.b(this.iconSize);
        String tonalElevationText = Dp.b(this.tonalElevation);
        String shadowElevationText = Dp.b(this.shadowElevation);
        // Labels follow declaration order, with trackAlpha placed after iconSize, as in equals and
        // hashCode.
        StringBuilder builder = new StringBuilder("ScrollbarStyle(containerWidth=");
        builder.append(containerWidthText);
        builder.append(", thumbWidth=");
        builder.append(thumbWidthText);
        builder.append(", minThumbHeight=");
        builder.append(minThumbHeightText);
        builder.append(", cornerRadius=");
        builder.append(cornerRadiusText);
        builder.append(", trackWidth=");
        builder.append(trackWidthText);
        builder.append(", iconSize=");
        builder.append(iconSizeText);
        builder.append(", trackAlpha=");
        builder.append(0.6f);
        builder.append(", tonalElevation=");
        builder.append(tonalElevationText);
        builder.append(", shadowElevation=");
        builder.append(shadowElevationText);
        builder.append(')');
        return builder.toString();
    }
}
