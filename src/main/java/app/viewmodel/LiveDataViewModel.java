package app.viewmodel;

public final class LiveDataViewModel extends BaseViewModel {
    public final androidx.lifecycle.u0_2 liveData = new androidx.lifecycle.u0_2();
    /**
     * Same object as liveData, not a copy, so both names see one value.
     */
    public final androidx.lifecycle.u0_2 data = liveData;
    /** The loading state under the name the load task writes it; the same object as mutableLoading. */
    public final androidx.lifecycle.u0_2 loadState = mutableLoading;

    public LiveDataViewModel() {
    }
}
