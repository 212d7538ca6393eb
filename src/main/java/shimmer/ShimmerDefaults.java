/*
 * Initializes highLightShimmerConfig from ShimmerColors.HIGHLIGHT_COLOR, and class initialization
 * also calls ColorUtils.create with the base colour first.
 */
package shimmer;

import app.util2.ColorUtils;

import base.ShimmerConfig;

public abstract class ShimmerDefaults {

    static {
        ColorUtils.create(ShimmerColors.BASE_COLOR);
    }

    public static final ShimmerConfig highLightShimmerConfig = ColorUtils.create(ShimmerColors.HIGHLIGHT_COLOR);

}
