/*
 * Composable content lambda that shows DismissContent with the enabled flag and the DefaultEffects
 * remembered through the composer. Its body is a composable lambda wrapping ToggleContent with the
 * content color and text style holder.
 */
package app.layout;

import app.util.Effects;
import app.util2.DismissContent;

import base.Unit;

import effects.EffectKind;

import functions.Function3;

import lambda.ComposableLambdaKt;

import runtime.Composer;

public final class ButtonContent implements Function3 {

    public final boolean $enabled;
    public final long $contentColor;
    public final TextStyleHolder $holder;

    public ButtonContent(boolean enabled, long contentColor, TextStyleHolder holder) {
        this.$enabled = enabled;
        this.$contentColor = contentColor;
        this.$holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // composer.shouldExecute decides from bit 0 and the bits masked by 17. When it declines,
        // skipToGroupEnd keeps the group's earlier output and nothing is rebuilt.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The key -2064098104 must stay the same across recompositions so the composer can
            // match this lambda's group.
            DismissContent.show(this.$enabled, null, Effects.rememberEffects(EffectKind.DefaultEffects, composer), null, ComposableLambdaKt.composableLambda(-2064098104, new ToggleContent(this.$contentColor, this.$holder), composer), composer, 24576, 10);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
