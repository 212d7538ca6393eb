/*
 * Graphics-layer block that sets the text block's vertical translation, shadow elevation, shape
 * and clipping. It reads the holder's animated density value each time it runs, so the layer
 * follows the animation.
 */
package app.layout;

import base.Unit;

import functions.ValueCallback;

import graphics.Brush;
import graphics.UploadStatus;

import measure.TextMeasure;

public final class ParagraphDrawAction implements ValueCallback {

    public final TextStyleHolder $holder;
    public final boolean $enabled;
    public final float $width;
    public final float $verticalOffset;
    public final Brush $opacity;

    public ParagraphDrawAction(TextStyleHolder holder, boolean enabled, float width, float verticalOffset, Brush opacity) {
        this.$holder = holder;
        this.$enabled = enabled;
        this.$width = width;
        this.$verticalOffset = verticalOffset;
        this.$opacity = opacity;
    }

    @Override
    public final Object invoke(Object layerScope) {
        UploadStatus scope = (UploadStatus) layerScope;
        TextStyleHolder holder = this.$holder;
        boolean elevated;
        // Elevated when the animated value is above zero or the flag is set. For example, value 0
        // with the flag off gives no shadow, while value 0.2 gives one even when disabled.
        if (((Number) holder.density.value()).floatValue() > 0.0F || this.$enabled) {
            elevated = true;
        } else {
            elevated = false;
        }

        // translationY = fraction × measured width − layer height. For example, fraction 0 with
        // height 100 gives −100. Fraction 0.5 with measured width 40 gives 20 − 100 = −80.
        float fraction = ((Number) holder.density.value()).floatValue();
        // size packs the height in its low 32 bits
        scope.setTranslationY(fraction * TextMeasure.measureWidth(scope, this.$width) - Float.intBitsToFloat((int) (scope.size & 0xffffffffL)));
        // The shadow scales with the layer's scale value. For example, scale 2 and offset 3 give
        // elevation 6.
        scope.setShadowElevation(elevated ? scope.scale.value() * this.$verticalOffset : 0.0F);
        scope.setShape(this.$opacity);
        scope.setClip(true);
        return Unit.INSTANCE;
    }
}
