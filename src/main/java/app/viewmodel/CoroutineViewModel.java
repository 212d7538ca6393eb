package app.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.u0_2;

public final class CoroutineViewModel extends BaseViewModel {
    public final MediatorLiveData<Object> scope;
    /** Posted when the whole list changed (any value) or when one row changed (its position). */
    public final u0_2 notifyDataListener = new u0_2();
    public final u0_2 notifyItemListener = new u0_2();

    /**
     * scope is a live data that runs its block only while it is observed; nothing observes it, so
     * it is built without one.
     */
    public CoroutineViewModel() {
        this.scope = new MediatorLiveData<>();
    }
}
