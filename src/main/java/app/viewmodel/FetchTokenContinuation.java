/*
 * Continuation for LoginViewModel.fetchToken: on resume it stores the result, ORs the top bit into
 * label, and re-enters fetchToken on the owner with itself as the continuation.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginViewModel owner;

    public FetchTokenContinuation(LoginViewModel loginViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchToken(this);
    }
}
