/*
 * Restart callback that calls ComponentLayout.layoutIcon again with the captured arguments. Unlike
 * ContentBlock, it passes the fixed flag value 1572865 through updateChangedFlags. The
 * constructor's last int is accepted but not stored, so the caller's changed flags play no part in
 * the re-run.
 */
package app.layout;

import base.Unit;

import functions.SuspendFunction2;

import modifier.Modifier3;

import runtime.ComposeHelpers;
import runtime.Composer;

public final class IconContent implements SuspendFunction2 {

    public final ComponentLayout $layout;
    public final TextStyleHolder $textStyle;
    public final boolean $enabled;
    public final Modifier3 $modifier;
    public final long $contentColor;
    public final long $outlineColor;
    public final float $outlineWidth;

    public IconContent(ComponentLayout instance, TextStyleHolder textStyle2, boolean enabled, Modifier3 modifier, long contentColor, long outlineColor, float outlineWidth, int $changed1) {
        this.$layout = instance;
        this.$textStyle = textStyle2;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$contentColor = contentColor;
        this.$outlineColor = outlineColor;
        this.$outlineWidth = outlineWidth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        this.$layout.layoutIcon(this.$textStyle, this.$enabled, this.$modifier, this.$contentColor, this.$outlineColor, this.$outlineWidth, composer, ComposeHelpers.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }
}
