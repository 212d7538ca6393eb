package app.viewmodel;

import qj.v_2;
import sk.l;
import sk.u0_2;

public final class SettingsViewModel extends BaseViewModel {
	public final u0_2 stateFlow = l.b(v_2.b);
	/**
	 * Flow is the same object as stateFlow, not a separate copy.
	 */
	public final u0_2 flow = stateFlow;
	/** LoadState of the cache listing (StateCoroutine case 19). */
	public final u0_2 loadState = l.b(null);
}
