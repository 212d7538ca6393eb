package playservices;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Class initialization builds a weak-keyed set through Collections.newSetFromMap over a
 * WeakHashMap.
 */
public abstract class WeakSets {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
