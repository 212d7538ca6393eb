/*
 * Continuation for a suspended AnimatableHost.awaitFrame call. On resume it records the result,
 * sets the sign bit of label, and calls awaitFrame with itself again.
 */
package app.layout;

import continuation.SuspendContinuation;

public final class RequestContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final AnimatableHost host;

    public RequestContinuation(AnimatableHost host, SuspendContinuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.awaitFrame(this);
    }
}
