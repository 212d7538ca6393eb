/*
 * Lifecycle observer tied to one registry key. On ON_START it registers the callback and contract
 * in the registry's observers map, then delivers any pending result and any restored saved value
 * for that key. On ON_STOP it removes only the observers entry. On ON_DESTROY it unregisters the
 * key from the registry entirely. All other events are ignored.
 */
package app.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.y_2;

import app.util2.BundleUtils;

import results.ValueRestorer;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateObserver implements g0_2 {
    public final SavedStateRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ValueRestorer contract;

    public SavedStateObserver(SavedStateRegistry savedStateRegistry, String key, ResultCallback resultCallback, ValueRestorer valueRestorer) {
        this.registry = savedStateRegistry;
        this.key = key;
        this.callback = resultCallback;
        this.contract = valueRestorer;
    }

    @Override
    public final void h(i0_2 owner, y_2 event) {
        Map observers = this.registry.observers;
        if (y_2.ON_START == event) {
            Bundle restoredState = this.registry.restoredState;
            LinkedHashMap pendingResults = this.registry.pendingResults;
            String key = this.key;
            ResultCallback callback = this.callback;
            ValueRestorer contract = this.contract;
            // Registers before delivering anything, so the key already has an observer while the
            // callback runs.
            observers.put(key, new RegisteredEntry(contract, callback));
            // The pending result is removed before delivery, so a later ON_START does not deliver
            // it a second time. A result stored as null is still delivered, because containsKey is
            // used instead of a null check.
            if (pendingResults.containsKey(key)) {
                Object pendingResult = pendingResults.get(key);
                pendingResults.remove(key);
                callback.deliver(pendingResult);
            }
            // Runs after the pending-result check, so one ON_START can deliver twice: first the
            // pending result, then the restored one.
            SavedValue saved = (SavedValue) BundleUtils.get(restoredState, key);
            if (saved != null) {
                restoredState.remove(key);
                // The restored entry was removed from the bundle just above. The callback receives
                // the contract's restore of the saved key and value, not the raw SavedValue.
                callback.deliver(contract.restore(saved.key, saved.value));
            }
        } else {
            if (y_2.ON_STOP == event) {
                observers.remove(this.key);
                return;
            }

            if (y_2.ON_DESTROY == event) {
                this.registry.unregister(this.key);
            }
        }
    }
}
