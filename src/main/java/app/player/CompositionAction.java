package app.player;

import components.PanelContent;

import functions.Function2;

import lang.Unit;

import runtime.ComposeHelpers;
import runtime.Composer;

import ui.Modifier;

import widgets.StaticContent;

/**
 * Kinds 0 and 1 render the same QueuePager. Kind 2 renders PanelContent, and any other kind
 * renders StaticContent. Flags always come from fixed constants, never from the constructor's
 * changed argument.
 */
public final class CompositionAction implements Function2 {
    public final int kind;
    public final Modifier modifier;

    public CompositionAction(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Second must be a non-null Integer; its value is not used.
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // QueuePager gets flags derived from 7. The panel and static branches use 1.
                int flags = ComposeHelpers.updateChangedFlags(7);
                PlayerComposablesKt.QueuePager(this.modifier, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer pagerComposer = (Composer) first;
                ((Integer) second).getClass();
                int pagerFlags = ComposeHelpers.updateChangedFlags(7);
                PlayerComposablesKt.QueuePager(this.modifier, pagerComposer, pagerFlags);
                return Unit.INSTANCE;
            case 2:
                Composer panelComposer = (Composer) first;
                ((Integer) second).getClass();
                int panelFlags = ComposeHelpers.updateChangedFlags(1);
                PanelContent.Render(this.modifier, panelComposer, panelFlags);
                return Unit.INSTANCE;
            default:
                Composer contentComposer = (Composer) first;
                ((Integer) second).getClass();
                StaticContent.Render(this.modifier, contentComposer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
