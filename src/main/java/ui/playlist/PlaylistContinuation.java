/*
 * Continuation object for PlayerEventCollector.emit: resuming it stores the delivered value in
 * result and calls emit again with this object.
 */
package ui.playlist;

import app.viewmodel.PlaylistState;

import continuations.ContinuationHandle;

import coroutines.ContinuationBase;

import functions.Func1;

public final class PlaylistContinuation extends ContinuationBase {
    public Func1 callback;
    public PlaylistState state;
    public Object result;
    public int resultFlags;
    public final PlayerEventCollector owner;

    public PlaylistContinuation(PlayerEventCollector owner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Mark the continuation as resumed before re-entering the suspend method
        this.resultFlags |= Integer.MIN_VALUE;
        // Re-entry passes null as the value argument and this object as the continuation.
        return owner.emit(null, this);
    }
}
