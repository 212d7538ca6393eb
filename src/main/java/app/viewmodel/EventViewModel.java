package app.viewmodel;

import app.flows.FlowBuildersKt;
import app.flows.FlowCollector2;
import app.flows.ReadOnlySharedFlow;

public final class EventViewModel extends BaseViewModel {
    public final FlowCollector2 events = FlowBuildersKt.mutableSharedFlow(0, 7, null);
    /**
     * Read-only view of events, so collectors cannot emit into it.
     */
    public final ReadOnlySharedFlow eventsFlow = new ReadOnlySharedFlow(events);

    public EventViewModel() {
    }
}
