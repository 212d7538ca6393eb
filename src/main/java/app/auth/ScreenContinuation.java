/*
 * Resumption state for a suspending StateCollector.handleEvent call. When resumed, it stores the
 * outcome and calls handleEvent again with itself.
 */
package app.auth;

import app.util.StateCollector;
import app.viewmodel.SnackBar;
import tj.Continuation;
import vj.ContinuationImpl;

public final class ScreenContinuation extends ContinuationImpl {
    public Object result;
    public final StateCollector repository;
    public int label;
    public SnackBar job;

    public ScreenContinuation(StateCollector repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001; this marks the
        // call to handleEvent as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleEvent(null, this);
    }
}
