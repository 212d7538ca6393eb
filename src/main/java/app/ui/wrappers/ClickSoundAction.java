/*
 * Keeps a view, an action and a kind together, so click handlers that differ only in their sound
 * can share one class and select the sound by kind.
 */
package app.ui.wrappers;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Plays a sound effect on the view, chosen by kind, then invokes the action.
 */
public final class ClickSoundAction implements Function0 {
    public final int kind;
    public final View view;
    public final Function0 action;

    public ClickSoundAction(View view, Function0 action, int kind) {
        this.kind = kind; this.view = view; this.action = action;
    }

    @Override public Object invoke() {
        var view = this.view;
        // Kind 4 passes 3 and kind 7 passes 1. Every other kind, listed or not, passes 0, so a new
        // case matters only if it returns something other than 0.
        view.playSoundEffect(switch (kind) {
            case 0 -> 0;
            case 1 -> 0;
            case 2 -> 0;
            case 3 -> 0;
            case 4 -> 3;
            case 5 -> 0;
            case 6 -> 0;
            case 7 -> 1;
            case 8 -> 0;
            case 9 -> 0;
            case 10 -> 0;
            case 11 -> 0;
            case 12 -> 0;
            case 13 -> 0;
            case 14 -> 0;
            case 15 -> 0;
            case 16 -> 0;
            case 17 -> 0;
            case 18 -> 0;
            case 19 -> 0;
            case 20 -> 0;
            case 21 -> 0;
            case 22 -> 0;
            default -> 0;
        });
        // The sound is requested before the action runs. The action's own return value is
        // discarded, and Unit is returned instead.
        action.invoke();
        return Unit.INSTANCE;
    }
}
