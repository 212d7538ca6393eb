/*
 * Builds an IntProperty on each get() call by pulling an executor, an event record store, a
 * session object and a critical-section guard from the four injected providers, in that order, and
 * handing them to the IntProperty constructor. Whether repeated calls share dependencies depends
 * only on what the providers return.
 */
package app.media.session;

import android.support.v4.media.session.b0_2;

import java.util.concurrent.Executor;

import binding.InstanceHolder;
import factory.ProviderFactory;
import persistence.EventRecordStore;
import provider.InstanceProvider;
import scheduling.IntProperty;
import sync.CriticalSectionGuard;

public final class ProcessorFactory implements ProviderFactory {
    
    public final InstanceProvider recordStoreProvider;
    
    public final InstanceHolder sessionProvider;
    
    public final InstanceProvider guardProvider;
    
    public final InstanceProvider executorProvider;
    
    public ProcessorFactory(InstanceProvider executorProvider, InstanceProvider recordStoreProvider, InstanceHolder sessionProvider, InstanceProvider guardProvider) {
        
        this.executorProvider = executorProvider;
        this.recordStoreProvider = recordStoreProvider;
        this.sessionProvider = sessionProvider;
        this.guardProvider = guardProvider;
    }
    
    /**
     * Each provider result is cast to the type the IntProperty constructor expects, so a provider
     * bound to the wrong type fails here with ClassCastException.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) executorProvider.get();
        EventRecordStore recordStore = (EventRecordStore) recordStoreProvider.get();
        b0_2 session = (b0_2) sessionProvider.get();
        CriticalSectionGuard guard = (CriticalSectionGuard) guardProvider.get();
        return new IntProperty(executor, recordStore, session, guard);
    }
}
