/*
 * Composable body with the shape of a menu content slot. It takes a MenuSession, a MenuContent, a
 * close Func0, the composer and a change word. It fills in the change bits the caller left unset,
 * then either draws ThemedComposables.contextMenuPopup or skips the group. Both kinds run the same
 * steps.
 */
package ui.compose;

import contextmenu.MenuContent;

import functions.Func0;
import functions.Func5;

import lang.UnitResult;

import menu.MenuSession;

import runtime.ComposerContext;

public final class ComposeLambdaBody implements Func5 {
    public static final ComposeLambdaBody ALL_WITH_BODY = new ComposeLambdaBody(0);
    public static final ComposeLambdaBody ALL_NO_BODY = new ComposeLambdaBody(1);

    public final int kind;

    public ComposeLambdaBody(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object playerState, Object onOpen, Object requestRetry, Object continuation) {
        switch (kind) {
            case 0: {
                MenuSession scope = (MenuSession) state;
                MenuContent content = (MenuContent) playerState;
                Func0 close = (Func0) onOpen;
                ComposerContext composer = (ComposerContext) requestRetry;
                int intValue = ((Number) continuation).intValue();

                // Each argument owns a three-bit slot: scope in 0xe, content in 0x70, close in
                // 0x380. When the caller left a slot's low pair of bits clear, the composer is
                // asked, and the slot gets its higher value (4, 32, 256) if the argument changed
                // or its lower value (2, 16, 128) if not. Bit 8 or bit 0x40 switches that check to
                // instance comparison.
                int changed;
                if ((intValue & 6) == 0) {
                    changed = (((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | intValue;
                } else {
                    changed = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    changed |= ((intValue & 0x40) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 32 : 16;
                }
                if ((intValue & 0x180) == 0) {
                    changed |= composer.changedInstance(close) ? 256 : 128;
                }
                // Skipping needs the force bit clear and the word masked with 0x493 to equal
                // 0x492, which also requires bit 0x400 from the caller. For example, intValue 0
                // with nothing changed gives 146, which differs, so the popup is drawn.
                if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
                    // Masking with 0x3fe drops the force bit and any bits above the three argument
                    // slots.
                    ThemedComposables.contextMenuPopup(scope, content, close, composer, changed & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                MenuSession scope = (MenuSession) state;
                MenuContent content = (MenuContent) playerState;
                Func0 close = (Func0) onOpen;
                ComposerContext composer = (ComposerContext) requestRetry;
                int intValue = ((Number) continuation).intValue();

                int changed;
                if ((intValue & 6) == 0) {
                    changed = (((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | intValue;
                } else {
                    changed = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    changed |= ((intValue & 0x40) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 32 : 16;
                }
                if ((intValue & 0x180) == 0) {
                    changed |= composer.changedInstance(close) ? 256 : 128;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
                    ThemedComposables.contextMenuPopup(scope, content, close, composer, changed & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
