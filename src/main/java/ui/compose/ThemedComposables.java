/*
 * Composable helpers for context menus and themed icons. classificationItems remembers a session
 * lambda built from an action, a context and the scope, and runs it as an effect. attrIcon
 * resolves a theme attribute to a drawable and draws it at icon size with an optional tint,
 * contextMenuPopup shows menu content in a popup, and menuContainer renders a title lambda under
 * MenuLocals.LOCAL. Each method opens a restart group, fills in change bits for its arguments, and
 * runs or skips its body. After the group ends it stores a wrapper built from the same arguments
 * on the state that endRestartGroup returns.
 */
package ui.compose;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.TaggedDelegate;

import app.coroutines.ContentLambda;
import app.coroutines.RestartLambda;

import app.factory.LazyFactory;

import app.function.BoundLambda;

import app.text.arrays.SessionLambda;

import app.ui.wrappers.UiLambda;

import app.util2.IconResources;
import app.util2.ScopedContent;

import boxes.EmptyBox;

import contextmenu.MenuContent;
import contextmenu.MenuLocals;

import foundation.EffectBlocks;
import foundation.Sizes;

import functions.Func0;
import functions.Func1;

import graphics.BrushPaint;

import lambdas.ComposeLambda;
import lambdas.LambdaFactory;

import menu.ContextMenuAction;
import menu.MenuSession;

import modifiers.ModifierRoot;
import modifiers.UiModifier;

import painting.ImagePainter;

import popup.PopupHost;
import popup.PopupOptions;

import runtime.ComposerContext;
import runtime.ComposerEmpty;
import runtime.LocalKey;
import runtime.PlayerState;

public abstract class ThemedComposables {
    /**
     * Shared popup options passed to every contextMenuPopup call.
     */
    public static final PopupOptions defaultOptions = new PopupOptions(true, 14);

    public static void classificationItems(MenuSession scope, ContextMenuAction action, ComposerContext composer, int flags) {
        composer.startRestartGroup(1904307118);
        // Unlike the other methods, this one does not check the caller's slot bits first: the
        // composer is always asked about scope and action, and the answers are OR-ed into flags.
        int changed = flags | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Context context;
            // The context is read only on API 28 and later; each branch opens its own replace
            // group key, and older levels hand a null context to the remembered lambda.
            if (Build.VERSION.SDK_INT >= 28) {
                composer.startReplaceGroup(-1009462744);
                context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1009413640);
                composer.end(false);
                context = null;
            }
            // The lambda is rebuilt when action or context differ by instance, when the scope slot
            // reports changed (value 4), or when nothing has been remembered yet.
            boolean changedAction = composer.changedInstance(action) | ((changed & 0xe) == 4) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (changedAction || remembered == ComposerEmpty.EMPTY) {
                remembered = new SessionLambda(action, context, scope, 26);
                composer.updateRememberedValue(remembered);
            }
            EffectBlocks.effect(null, null, (Func1) remembered, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        PlayerState state = composer.endRestartGroup();
        if (state != null) {
            state.block = new UiLambda(scope, action, flags, 25);
        }
    }

    public static void attrIcon(int attr, long tint, ComposerContext composer, int flags) {
        composer.startRestartGroup(-1240244237);
        int changed;
        // A slot the caller left clear is filled from the composer: attr goes in 0xe and tint in
        // 0x70.
        if ((flags & 6) == 0) {
            changed = (composer.changedInt(attr) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= (composer.changedLong(tint) ? 32 : 16);
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The resource lookup is redone when the attr slot reports changed or the context
            // differs.
            boolean changedType = (changed & 0xe) == 4 | composer.changed(context);
            Object remembered = composer.rememberedValue();
            if (changedType || remembered == ComposerEmpty.EMPTY) {
                // Resolve the drawable resource that the theme attribute points to
                TypedArray styled = context.obtainStyledAttributes(new int[]{attr});
                // getResourceId returns -1 when the attribute does not resolve; the TypedArray is
                // recycled right after the single read.
                remembered = styled.getResourceId(0, -1);
                styled.recycle();
                composer.updateRememberedValue(remembered);
            }
            int intValue = ((Number) remembered).intValue();
            // For an unresolved attribute nothing is drawn: the group ends here and a kind 0
            // ComposeRetryWrapper is stored, so the code at the end of the method is not reached.
            if (intValue == -1) {
                PlayerState scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ComposeRetryWrapper(attr, flags, tint, 0);
                    return;
                }
                return;
            }
            ImagePainter painter = IconResources.painter(intValue, composer, 0);
            // The brush is rebuilt only when the tint slot reports changed (32) or nothing has
            // been remembered yet.
            boolean changed2 = (changed & 0x70) == 32;
            Object rememberedTint = composer.rememberedValue();
            if (changed2 || rememberedTint == ComposerEmpty.EMPTY) {
                // A tint of 16L leaves the brush null; any other value becomes a BrushPaint.
                if (tint == 16L) {
                    rememberedTint = null;
                } else {
                    rememberedTint = new BrushPaint(tint, 5);
                }
                composer.updateRememberedValue(rememberedTint);
            }
            BrushPaint brush = (BrushPaint) rememberedTint;
            // The box is sized by Sizes.ICON and drawn with the painter and the brush, which may
            // be null.
            EmptyBox.place(androidx.compose.ui.draw.a_2.d(androidx.compose.foundation.layout.c_2.i(ModifierRoot.EMPTY, Sizes.ICON), painter, 0.0F, brush, 22), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        PlayerState state = composer.endRestartGroup();
        if (state != null) {
            state.block = new ComposeRetryWrapper(attr, flags, tint, 1);
        }
    }

    /**
     * Shows the menu content in a popup. The anchor is remembered per event and action, the dismiss factory
     * per scope, and the composable content under a fixed key.
     */
    public static void contextMenuPopup(MenuSession scope, MenuContent event, Func0 action, ComposerContext composer, int flags) {
        composer.startRestartGroup(-2040393164);
        int changed = flags;
        if ((flags & 6) == 0) {
            changed |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            changed |= ((flags & 0x40) == 0 ? composer.changed(event) : composer.changedInstance(event)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.changedInstance(action) ? 256 : 128;
        }
        // This test masks with 0x93 rather than 0x493, so it skips whenever the force bit is clear
        // and each of the three slots has its low bit set, as the unchanged values 2, 16 and 128
        // (sum 146) do.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // The anchor is rebuilt when the event slot reports changed, when bit 0x40 asks for an
            // equality check that finds a change, or when the action slot reports changed (256).
            boolean changedEvent = ((changed & 0x70) == 32) || ((changed & 0x40) != 0 && composer.changed(event)) || ((changed & 0x380) == 256);
            Object remembered = composer.rememberedValue();
            if (changedEvent || remembered == ComposerEmpty.EMPTY) {
                remembered = new PopupAnchor(new TaggedDelegate(7, new BoundLambda(4, event, action)));
                composer.updateRememberedValue(remembered);
            }
            PopupAnchor wrapper = (PopupAnchor) remembered;
            // The dismiss factory is rebuilt when the scope slot reports changed or, with bit 8
            // set, when the scope instance differs.
            boolean changedScope = ((changed & 0xe) == 4) || ((changed & 8) != 0 && composer.changedInstance(scope));
            Object rememberedRetry = composer.rememberedValue();
            if (changedScope || rememberedRetry == ComposerEmpty.EMPTY) {
                rememberedRetry = new LazyFactory(24, scope);
                composer.updateRememberedValue(rememberedRetry);
            }
            Func0 retry = (Func0) rememberedRetry;
            // The content lambda is remembered under a fixed key and built from the event and the
            // scope.
            ComposeLambda content = LambdaFactory.rememberLambda(1315155414, new ContentLambda(12, event, scope), composer);
            PopupHost.show(wrapper, retry, defaultOptions, content, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        PlayerState state = composer.endRestartGroup();
        if (state != null) {
            state.block = new RestartLambda(scope, event, action, flags, 12);
        }
    }

    public static void menuContainer(UiModifier onStart, ComposeLambda title, ComposerContext composer, int flags) {
        composer.startRestartGroup(1392105195);
        int changed = (flags & 6) == 0 ? (composer.changed(onStart) ? 4 : 2) | flags : flags;
        if ((flags & 0x30) == 0) {
            changed |= composer.changedInstance(title) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            LocalKey source = MenuLocals.LOCAL;
            ComposeLambda content = ComposeLambdas.lambdaWithBody;
            // The word for ScopedContent.render keeps onStart's slot, ORs in 0x1b0 for the fixed
            // source and content arguments, and moves title's slot up six bits into 0x1c00. For
            // example, changed 0x22 gives 0x800 | 0x2 | 0x1b0 = 0x9b2.
            ScopedContent.render(onStart, source, content, title, composer, changed << 6 & 0x1c00 | (changed & 0xe | 0x1b0));
        } else {
            composer.skipToGroupEnd();
        }
        PlayerState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeCallWrapper(onStart, title, flags, 2);
        }
    }
}
