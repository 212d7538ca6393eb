/*
 * Suspension frame for FlowEmitter.emit. On resume it stores the delivered value, sets the sign
 * bit of label to mark the re-entry, and calls emit again with itself as the continuation.
 */
package app.player;

import app.coroutines.FlowEmitter;

import coroutines.Continuation;

import coroutines.impl.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;

    public final FlowEmitter owner;
    public Object value;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.owner = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
