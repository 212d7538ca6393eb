package app.viewmodel;

import app.flows.FlowBuildersKt;
import app.flows.FlowCollector2;
import app.flows.ReadOnlySharedFlow;
import app.coroutines.CoroutineBuilders;
import androidx.lifecycle.j1_2;

public final class EventViewModel extends BaseViewModel {
    public final FlowCollector2<String> events = FlowBuildersKt.mutableSharedFlow(0, 7, null);
    /**
     * Read-only view of events, so collectors cannot emit into it.
     */
    public final ReadOnlySharedFlow<String> eventsFlow = new ReadOnlySharedFlow<>(events);

    public EventViewModel() {
    }

    /**
     * Publishes the reward story (StoryPublishTask mode 1); loading goes to LOADING until the
     * task sets SUCCESS or ERROR.
     */
    public final void authorisation() {
        mutableLoading.setValue(LoadState.LOADING);
        CoroutineBuilders.launch(j1_2.i(this), dispatcher, null,
                (scope, continuation) -> new StoryPublishTask(this, 1).run(continuation), 2);
    }
}
