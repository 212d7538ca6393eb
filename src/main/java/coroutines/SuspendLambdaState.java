/*
 * Holds the resume state of a suspending call driven by delegate. invokeSuspend stores the resumed
 * value, marks resultFlags and re-enters delegate.C with this object as its continuation.
 */
package coroutines;

import androidx.recyclerview.widget.k_2;

import continuation.ContinuationImpl;

import flow.FlowState;

public final class  SuspendLambdaState extends ContinuationImpl {
    public int label;
    public FlowState flowState;
    public int resultFlags;
    public Object result;
    public final k_2 delegate;

    public SuspendLambdaState(k_2 delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the other flag bits as they
        // were.
        this.resultFlags |= Integer.MIN_VALUE;
        return delegate.C(this);
    }
}
