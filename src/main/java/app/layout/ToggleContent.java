/*
 * Composable lambda that receives a visibility boolean. When the boolean is true, it shows a
 * LinearProgress in the content color with the toggle's icon padding and size. When it is false,
 * it shows a toggle button whose click action is remembered per text style holder.
 */
package app.layout;

import app.ui.compose.ClickHandler;
import app.util.LinearProgress;
import app.util.ToggleClickAction;

import base.Unit;

import functions.Function3;

import modifier.Modifier2;

import runtime.Composer;
import runtime.ComposerEmpty;

public final class ToggleContent implements Function3 {

    public final long $contentColor;
    public final TextStyleHolder $textStyle;

    public ToggleContent(long contentColor, TextStyleHolder textStyle) {
        this.$contentColor = contentColor;
        this.$textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object visible, Object composerArg, Object changedArg) {
        boolean isVisible = ((Boolean) visible).booleanValue();
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // When the caller gave no state for this parameter (bits 6 clear), the composer compares
        // isVisible itself. It records 4 if the value changed and 2 if it is the same.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(isVisible) ? 4 : 2;
        }

        // Skips only when the masked flags equal 18. For example, an unchanged isVisible (2) plus
        // bit 16 from the caller, with bit 0 clear, gives 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if (isVisible) {
                // Each branch has its own replaceable group key, so switching between progress and
                // button replaces the slot contents instead of reusing them.
                composer.startReplaceableGroup(-499784343);
                LinearProgress.show(androidx.compose.foundation.layout.c_2.i(Modifier2.Companion, ToggleLayouts.ICON_PADDING), this.$contentColor, ToggleLayouts.ICON_SIZE, 0L, 0, 0.0F, composer, 390, 56);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-499540745);
                TextStyleHolder textStyle = this.$textStyle;
                boolean changed = composer.changed(textStyle);
                Object remembered = composer.rememberedValue();
                // A new ToggleClickAction is made only when the holder changed or nothing is
                // remembered yet. Otherwise the same instance is passed again, so toggleButton
                // gets a stable argument.
                if (changed || remembered == ComposerEmpty.INSTANCE) {
                    remembered = new ToggleClickAction(1, textStyle);
                    composer.updateRememberedValue(remembered);
                }

                ToggleLayouts.toggleButton((ClickHandler) remembered, this.$contentColor, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
