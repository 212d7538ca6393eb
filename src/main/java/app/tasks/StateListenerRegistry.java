/*
 * Holds a listener set and a Handler bound to the main looper, so work posted through it, such as
 * the listener tasks queued by TaskRunnable, runs on the main thread.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

import text.HashCombiner;

public final class StateListenerRegistry {
    public final HashSet listeners = new HashSet();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        HashCombiner.join("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
                .concat("AssetPackStateListenerRegistryV2");
    }
}
