package app.viewmodel;

import vj.c_2;

public final class ResultContinuation extends c_2 {
	public Object result;
	public int label;
	public final AuthRepository owner;

	public ResultContinuation(AuthRepository authRepository, c_2 flowCollector) {
		super(flowCollector);
		this.owner = authRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Forces the sign bit on, so label is negative while its lower bits stay as they were.
		this.label |= Integer.MIN_VALUE;
		return AuthRepository.e(this.owner, null, null, null, this);
	}
}
