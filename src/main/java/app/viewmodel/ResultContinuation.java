/*
 * Continuation for AuthRepository.requestAccessToken. invokeSuspend stores the result, sets
 * label's sign bit, and re-enters that method with null arguments and this continuation.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final AuthRepository owner;

	public ResultContinuation(AuthRepository authRepository, ContinuationImpl flowCollector) {
		super(flowCollector);
		this.owner = authRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.requestAccessToken(null, null, null, this);
	}
}
