/*
 * Restart callback that calls ComponentLayout.layoutText again with the ten values captured when
 * the block first ran. The changed argument passed to invoke is unboxed and ignored. Instead, the
 * captured $changed is ORed with 1 and passed through ComposeHelpers.updateChangedFlags, so the
 * re-run always gets bit 0 set on top of the original flags.
 */
package app.layout;

import base.Unit;

import functions.SuspendFunction2;

import graphics.Brush;

import lambda.ComposableLambda;

import modifier.Modifier3;

import runtime.ComposeHelpers;
import runtime.Composer;

public final class ContentBlock implements SuspendFunction2 {

    public final ComponentLayout $layout;
    public final TextStyleHolder $textStyle;
    public final boolean $enabled;
    public final Modifier3 $modifier;
    public final float $startPadding;
    public final Brush $cornerRadius;
    public final long $contentColor;
    public final float $outlineWidth;
    public final ComposableLambda $content;
    public final int $changed;

    public ContentBlock(ComponentLayout instance, TextStyleHolder textStyle2, boolean enabled, Modifier3 modifier, float startPadding, Brush cornerRadius, long contentColor, float outlineWidth, ComposableLambda content, int $changed) {
        this.$layout = instance;
        this.$textStyle = textStyle2;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$startPadding = startPadding;
        this.$cornerRadius = cornerRadius;
        this.$contentColor = contentColor;
        this.$outlineWidth = outlineWidth;
        this.$content = content;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The argument order must match layoutText's parameters exactly, because several of them
        // share a type (for example two floats).
        this.$layout.layoutText(this.$textStyle, this.$enabled, this.$modifier, this.$startPadding, this.$cornerRadius, this.$contentColor, this.$outlineWidth, this.$content, composer, ComposeHelpers.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
