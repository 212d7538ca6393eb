/*
 * Continuation for a suspended AnimatableHost.animateTo call. On resume it stores the result, sets
 * the sign bit of label, and calls animateTo(0.0F, this) again so the host picks up where it
 * stopped.
 */
package app.layout;

import continuation.SuspendContinuation;

public final class FloatAnimationContinuation extends SuspendContinuation {
    public float value;
    public Object result;
    public int label;
    public final AnimatableHost host;

    public FloatAnimationContinuation(AnimatableHost host, SuspendContinuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.animateTo(0.0F, this);
    }
}
