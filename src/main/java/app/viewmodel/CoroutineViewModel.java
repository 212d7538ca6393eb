package app.viewmodel;

import app.arch.SourceMap;
import app.concurrent.HandlerDispatcher;
import app.flow.SuspendWorker;
import app.lambdas.LiveDataCallback;
import app.util2.ContextHelper;
import app.util3.ContextScope;
import app.util3.MainDispatcher;

import app.livedata.TimerState;

import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineJob;
import app.coroutines.Dispatchers;

import app.context.DefaultCoroutineContext;

import app.scheduling.DefaultScope;

public final class CoroutineViewModel extends BaseViewModel {
    public final androidx.lifecycle.i_2 scope;

    /**
     * Wires the scope by hand: a fresh source map, the worker, and a context scope on the
     * immediate main dispatcher with its own job.
     */
    public CoroutineViewModel() {
        SuspendWorker worker = new SuspendWorker(this, null, 7);
        androidx.lifecycle.i_2 scope = new androidx.lifecycle.i_2();
        scope.l = new SourceMap();
        CoroutineJob job = new CoroutineJob(null);
        DefaultScope defaultScope = Dispatchers.DEFAULT;
        HandlerDispatcher handlerDispatcher = MainDispatcher.dispatcher.immediate;
        // The block runs on the main dispatcher under its own job
        ContextScope contextScope = CoroutineBuilders.createScope(
                ContextHelper.plus(handlerDispatcher, DefaultCoroutineContext.INSTANCE).plus(job));
        // Set after l, so the timer state is handed a scope that already holds its source map.
        scope.m = new TimerState(scope, worker, contextScope, new LiveDataCallback(4, scope));
        this.scope = scope;
    }
}
