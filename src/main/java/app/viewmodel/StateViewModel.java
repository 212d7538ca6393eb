/*
 * Adds one u0_2 state holder, exposed under two fields that refer to the same object.
 */
package app.viewmodel;

import androidx.lifecycle.u0_2;

public class StateViewModel extends BaseViewModel {
	public final u0_2 mutableState = new u0_2();
	public final u0_2 state = mutableState;
}
