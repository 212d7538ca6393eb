/*
 * Placement block that places the measured child at offset (0, 0) inside a graphics layer. The
 * layer is configured by a ParagraphDrawAction built from the same holder, flag, width, offset and
 * shape that the measure step captured.
 */
package app.layout;

import base.Unit;

import functions.ValueCallback;

import graphics.Brush;

import placement.DbConnectionHolder;
import placement.DbWriter;

public final class TextBlockContent implements ValueCallback {

    public final DbConnectionHolder $block;
    public final TextStyleHolder $holder;
    public final boolean $enabled;
    public final float $width;
    public final float $verticalOffset;
    public final Brush $opacity;

    public TextBlockContent(DbConnectionHolder block, TextStyleHolder holder, boolean enabled, float width, float verticalOffset, Brush opacity) {
        this.$block = block;
        this.$holder = holder;
        this.$enabled = enabled;
        this.$width = width;
        this.$verticalOffset = verticalOffset;
        this.$opacity = opacity;
    }

    @Override
    public final Object invoke(Object scope) {
        DbWriter placementScope = (DbWriter) scope;
        // A new draw action is built on every placement pass, so it always carries this block's
        // current captured values.
        ParagraphDrawAction drawAction = new ParagraphDrawAction(this.$holder, this.$enabled, this.$width, this.$verticalOffset, this.$opacity);
        // The trailing 4 is a default-argument mask for draw$default.
        DbWriter.draw$default(placementScope, this.$block, 0, 0, drawAction, 4);
        return Unit.INSTANCE;
    }
}
