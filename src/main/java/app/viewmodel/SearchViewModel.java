/*
 * Holds the search text in a state flow that starts empty; debouncedQuery is a ReadOnlyStateFlow
 * built over it.
 */
package app.viewmodel;

import app.flows.FlowBuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flows.ReadOnlyStateFlow;

public final class SearchViewModel extends BaseViewModel {
    public final MutableStateFlow query = FlowBuildersKt.mutableStateFlow("");
    public final ReadOnlyStateFlow debouncedQuery = new ReadOnlyStateFlow(query);

    public SearchViewModel() {
    }
}
