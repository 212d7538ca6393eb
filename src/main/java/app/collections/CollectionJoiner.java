/*
 * Sorting forwarded to Kotlin's sortedWith, which returns a new list in comparator order and
 * leaves the source iterable unchanged.
 */
package app.collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under the name SortFunction calls.
 */
public final class CollectionJoiner {

    /**
     * No instances; the class only holds the static forwarder.
     */
    private CollectionJoiner() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
