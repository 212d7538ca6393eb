/*
 * Gives subclasses the IO dispatcher and paired u0_2 holders for error and loading. Each public
 * name refers to the very object held in its mutable field, so writes through one are seen through
 * the other.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u0_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class BaseViewModel extends ViewModel {

	public BaseViewModel() {

		CoroutineDispatcher scheduler = Dispatchers.getDefault();
		this.dispatcher = Dispatchers.getIO();
		this.mutableError = new u0_2();
		this.error = mutableError;
		this.mutableLoading = new u0_2();
		this.loading = mutableLoading;
	}

	public final CoroutineDispatcher dispatcher;

	public final u0_2 mutableError;
	public final u0_2 mutableLoading;

	public final u0_2 error;
	public final u0_2 loading;
}
