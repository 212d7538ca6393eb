/*
 * Keeps per-key counts; the synchronized reset stores 0.0 under the given key.
 */
package app.tasks;

import java.util.HashMap;

public final class CounterMap {
    public final HashMap counts = new HashMap();

    public final synchronized void resetCount(String str) {
        this.counts.put(str, Double.valueOf(0.0d));
    }
}
