package app.viewmodel;

import kotlin.collections.EmptyList;

import app.flows.CombinedFlow;
import app.flows.FlowBuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flows.ReadOnlyStateFlow;
import app.flows.SharingStrategy;

import app.scope.ViewModelScope;

public final class FilterViewModel extends BaseViewModel {
    public final MutableStateFlow query;
    public final MutableStateFlow filter;
    public final ReadOnlyStateFlow filtered;

    /**
     * Set when a load starts; the same object as mutableLoading.
     */
    public final androidx.lifecycle.u0_2 loadState = mutableLoading;

    /**
     * filtered starts empty. On each change it filters the filter list as communities by query,
     * keeping duplicate ids.
     */
    public FilterViewModel() {
        this.query = FlowBuildersKt.mutableStateFlow("");
        EmptyList emptyList = EmptyList.INSTANCE;
        this.filter = FlowBuildersKt.mutableStateFlow(emptyList);

        SharingStrategy sharingStrategy = new SharingStrategy();
        ViewModelScope scope = androidx.lifecycle.j1_2.i(this);
        SearchFilter searchFilter = new SearchFilter(3, 3, null);
        CombinedFlow combined = new CombinedFlow(query, filter, searchFilter);
        this.filtered = FlowBuildersKt.stateIn(combined, scope, sharingStrategy, emptyList);
    }

    /**
     * Loads the signed-in user's communities into filter.
     */
    public final void GetData() {
        // SuspendTaskRunner's default kind: the load state, then LoadGroupsTask on the model's dispatcher.
        app.coroutines.CoroutineBuilders.launch(androidx.lifecycle.j1_2.i(this), null, null, new app.coroutines.SuspendTaskRunner(this, null, 15), 3);
    }
}
