/*
 * A single ValueCallback that runs one of four drawing or state actions chosen by variant, each
 * combining the stored long value with the target object and the argument. Variant 0 clamps a
 * nullable Long state, 1 draws with an alpha taken from a State, 2 moves a PositionTracker, and
 * any other variant draws only while an indicator is pressed or hovered. The variant decides how
 * target and argument are cast, so pairing it with the wrong types throws ClassCastException.
 */
package app.player;

import app.dispatch.SliderAnimation;
import app.function.IndicatorState;

import com.google.android.gms.internal.play_billing.f2_2;

import functions.ValueCallback;

import graphics.DrawScope;

import runtime.MutableState;
import runtime.State;

import gestures.PositionTracker;

import core.Unit;

import ui.density.PackedOffset;

import ranges.Ranges;

public final class ActionInvoker implements ValueCallback {
    public final int variant;
    public final long value;
    public final Object target;

    public ActionInvoker(long value, State state, int variant) {
        this.variant = variant;
        this.target = state;
        this.value = value;
    }

    public ActionInvoker(Object target, long value, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (variant) {
            case 0:
                // Shifts the stored position by the given delta, kept within [0, limit]
                MutableState mutableState = (MutableState) target;
                long longValue = (Long) obj;
                long limit = this.value;
                Long newValue = null;
                // Example: current 900, delta 300 and limit 1000 give clamp(1200, 0, 1000) = 1000,
                // and delta -1000 gives 0. If limit equals this constant or the state holds null,
                // the state is set to null.
                if (limit != -9223372036854775807L) {
                    Long current = (Long) mutableState.getValue();
                    if (current != null) {
                        newValue = Long.valueOf(Ranges.clampLong(current.longValue() + longValue, 0L, limit));
                    }
                }
                mutableState.setValue(newValue);
                return unit;
            case 1:
                State state = (State) target;
                DrawScope drawScope = (DrawScope) obj;
                // The state value is forced into 0..1 before it is passed on as alpha, so 1.4
                // becomes 1.0 and -0.2 becomes 0.0.
                float alpha = Ranges.clampFloat(((Number) state.getValue()).floatValue(), 0.0f, 1.0f);
                f2_2.r(drawScope, this.value, 0L, 0L, alpha, null, 118);
                return unit;
            case 2:
                PositionTracker tracker = (PositionTracker) target;
                long offset = PackedOffset.plus(((PackedOffset) ((SliderAnimation) obj).current()).packed, this.value);
                int defaultMode = PositionTracker.DEFAULT_MODE;
                // The offset is stored before onChange runs, so the callback sees the new
                // position.
                tracker.setOffset(offset);
                tracker.onChange.invoke();
                return unit;
            default:
                IndicatorState indicatorState = (IndicatorState) target;
                DrawScope drawScope2 = (DrawScope) obj;
                // When neither flag is true, nothing is drawn.
                if ((Boolean) indicatorState.isPressed.getValue() || (Boolean) indicatorState.isHovered.getValue()) {
                    f2_2.r(drawScope2, this.value, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
        }
    }
}
