/*
 * Holds a highlight colour and an animation spec and turns a progress value and a packed size into
 * a gradient description. The gradient has three colour stops (the highlight at alpha 0, the full
 * highlight, and again alpha 0), an origin at (0, 0) and a width that grows with progress. equals,
 * hashCode and toString all cover highlightColor and animationSpec together with the fixed 0.6
 * that toString names progressForMaxAlpha.
 */
package shimmer;

import app.dispatch.AnimationSpec;
import app.dispatch.HashUtil;

import app.util2.ListFactory;
import app.util2.OffsetUtils;

import base.LongHashing;

import geometry.AnimationKt;

import graphics.BorderStroke;
import graphics.LambdaWrapper;

import java.util.List;

public final class ShimmerBrush {
    public final long highlightColor;
    public final AnimationSpec animationSpec;

    public ShimmerBrush(long highlightColor, AnimationSpec animationSpec) {
        this.highlightColor = highlightColor;
        this.animationSpec = animationSpec;
    }

    public final LambdaWrapper createBrush(float progress, long size) {
        // The edge stops reuse the highlight colour with alpha set to 0 through copyWithAlpha.
        long transparentHighlightColor = BorderStroke.copyWithAlpha(0.0f, this.highlightColor);
        long borderStroke;
        borderStroke = transparentHighlightColor;
        BorderStroke borderStroke2 = new BorderStroke(borderStroke);
        BorderStroke[] colors = new BorderStroke[]{borderStroke2, new BorderStroke(this.highlightColor),
                new BorderStroke(BorderStroke.copyWithAlpha(0.0f, this.highlightColor))};
        List<BorderStroke> borderStroke3 = ListFactory.listOf(colors);
        long shaderGradient = OffsetUtils.offsetOf(0.0f, 0.0f);
        // The width is twice the larger side scaled by progress; for example, a size of 200 by 100
        // at progress 0.5 gives 200.
        float shaderWidth = Math.max(AnimationKt.packedWidth(size), AnimationKt.packedHeight(size)) * progress * 2;

        // The width is clamped to 0.01, so zero or negative progress still yields a small positive
        // width.
        if (shaderWidth < 0.01f) {
            shaderWidth = 0.01f;
        }

        return new LambdaWrapper(borderStroke3, shaderGradient, shaderWidth);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShimmerBrush)) {
            return false;
        } else {
            ShimmerBrush shimmer = (ShimmerBrush) other;
            // Colours are compared through BorderStroke.equalColors instead of by comparing the
            // raw longs.
            if (!BorderStroke.equalColors(this.highlightColor, shimmer.highlightColor)) {
                return false;
            } else if (!this.animationSpec.equals(shimmer.animationSpec)) {
                return false;
            } else if (Float.compare(0.6f, 0.6f) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }
    @Override
    public final int hashCode() {
        int result = BorderStroke.HASH_SEED;

        result = LongHashing.hash(this.highlightColor);
        // The usual 31-multiplier mix folds in the spec's hash and then the bits of the fixed 0.6.
        result = 31 * result + this.animationSpec.hashCode();
        result = 31 * result + Float.floatToIntBits(0.6f);

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("Shimmer(highlightColor=");
        HashUtil.appendField(highlightColor, ", animationSpec=", sb);
        sb.append(this.animationSpec);
        // The printed 0.6 matches the constant used in equals and hashCode.
        sb.append(", progressForMaxAlpha=0.6)");

        return sb.toString();
    }
}
