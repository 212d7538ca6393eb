/*
 * Measure lambda that measures its single child with the incoming constraints. It then reports a
 * layout of exactly the child's width and height, with no alignment lines. Placement is handed to
 * a TextBlockContent, which gets the measured child along with the holder, flag, width, offset and
 * shape captured here.
 */
package app.layout;

import collections.EmptyList2;

import functions.Function3;

import graphics.Brush;

import placement.DbConnectionHolder;
import placement.MeasureScope;
import placement.SubcomposeScope;

import ui.density.Constraints;

public final class AnimatedTextLayout implements Function3 {

    public final TextStyleHolder $holder;
    public final boolean $enabled;
    public final float $width;
    public final float $verticalOffset;
    public final Brush $opacity;

    public AnimatedTextLayout(TextStyleHolder holder, boolean enabled, float width, float verticalOffset, Brush opacity) {
        this.$holder = holder;
        this.$enabled = enabled;
        this.$width = width;
        this.$verticalOffset = verticalOffset;
        this.$opacity = opacity;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        SubcomposeScope measureScope = (SubcomposeScope) scope;
        // The Constraints wrapper is unwrapped to its raw value before measuring.
        DbConnectionHolder placeable = ((MeasureScope) measurable).measure(((Constraints) constraints).value);
        int width = placeable.width;
        int height = placeable.height;
        // Built on every measure pass, so placement always sees the placeable measured just above.
        TextBlockContent content = new TextBlockContent(placeable, this.$holder, this.$enabled, this.$width, this.$verticalOffset, this.$opacity);
        return measureScope.layout(width, height, EmptyList2.INSTANCE, content);
    }
}
