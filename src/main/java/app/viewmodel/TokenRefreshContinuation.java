/*
 * Continuation for LoginViewModel.loginWithQrCode: on resume it keeps the result, ORs the top bit
 * into label, and calls loginWithQrCode on the owner with a null first argument and itself; token
 * is an extra slot carried on this continuation.
 */
package app.viewmodel;

import ru.torsalia.garraro.api.vk.model.AccessToken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {
    public AccessToken token;
    public Object result;
    public int label;
    public final LoginViewModel owner;

    public TokenRefreshContinuation(LoginViewModel loginViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loginWithQrCode(null, this);
    }
}
