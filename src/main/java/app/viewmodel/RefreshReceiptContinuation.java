/*
 * Continuation for LoginViewModel.refreshReceipt: on resume it keeps the result, ORs the top bit
 * into label, and calls the static refreshReceipt with the owner and itself.
 */
package app.viewmodel;

import app.continuations.ContinuationImpl;

public final class RefreshReceiptContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginViewModel owner;

    public RefreshReceiptContinuation(LoginViewModel loginViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LoginViewModel.refreshReceipt(this.owner, this);
    }
}
