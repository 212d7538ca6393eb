/*
 * Float callback that starts scrollbar work in the given coroutine scope, in one of two forms
 * fixed by the constructor. Tag 0 hands the value to an AnimateVisibility job, and visibilityState
 * then holds a number. Tag 1 hands it to a ScrollbarPageAction, and visibilityState then holds a
 * ScrollbarModel whose viewport and thumb height size the page step and the tap zones.
 */
package app.scrollbar;

import app.dispatch.AnimateVisibility;
import dk.Function1;
import j1.State;
import app.data.ScrollController;
import pj.Unit;
import pk.BuildersKt;
import pk.CoroutineScope;

public final class ScrollbarUpdateAction implements Function1 {

    public final int tag;
    public final CoroutineScope scope;
    public final State visibilityState;
    public final ScrollController animator;

    /**
     * The behavior argument is not kept; invoke instead writes out constants equal to its 0.9,
     * 0.33 and 0.67.
     */
    public ScrollbarUpdateAction(ScrollbarBehavior scrollbarBehavior, CoroutineScope scope, State visibilityState, ScrollController animator) {
        tag = 1;
        this.scope = scope;
        this.visibilityState = visibilityState;
        this.animator = animator;
    }

    public ScrollbarUpdateAction(CoroutineScope scope, State visibilityState, ScrollController animator) {
        tag = 0;
        this.scope = scope;
        this.visibilityState = visibilityState;
        this.animator = animator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Float, or this cast throws ClassCastException.
        float value = ((Float) obj).floatValue();
        State state = this.visibilityState;
        switch (tag) {
            case 0:
                // Only animate while the observed value is non-zero.
                if (((Number) state.getValue()).floatValue() != 0.0f) {
                    BuildersKt.y(scope, null, null, new AnimateVisibility(animator, value, state, null, 2), 3);
                }
                return Unit.INSTANCE;
            default:
                // Page step is 90% of the viewport, but never less than one pixel.
                float pageStep = ((ScrollbarModel) state.getValue()).viewportPx * 0.9f;
                if (pageStep < 1.0f) {
                    pageStep = 1.0f;
                }
                // A thumb height of 100 gives zone bounds of 33 and 67, which are passed along
                // with the value, the animator and the page step.
                BuildersKt.y(
                        scope,
                        null,
                        null,
                        new ScrollbarPageAction(value, ((ScrollbarModel) state.getValue()).thumbHeightPx * 0.33f, animator, pageStep, ((ScrollbarModel) state.getValue()).thumbHeightPx * 0.67f, null),
                        3
                );
                return Unit.INSTANCE;
        }
    }
}
