package app.viewmodel;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.u0_2;

import pk.l0_2;
import wk.d_2;
import wk.e_2;

public class BaseViewModel extends p1_2 {

	public BaseViewModel() {

		e_2 scheduler = l0_2.a;
		this.dispatcher = d_2.d;
		this.mutableError = new u0_2();
		// Error and loading are the same objects as their mutable fields, and every subclass gets
		// both at construction.
		this.error = mutableError;
		this.mutableLoading = new u0_2();
		this.loading = mutableLoading;
	}

	public final d_2 dispatcher;

	public final u0_2 mutableError;
	public final u0_2 mutableLoading;

	public final u0_2 error;
	public final u0_2 loading;
}
