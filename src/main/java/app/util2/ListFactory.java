package app.util2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * kotlin.collections.CollectionsKt under the name the code calls; slice(items, random) is
 * shuffled(items, random), a new list in the order the seeded generator gives.
 */
public final class ListFactory {

    private ListFactory() {
    }

    /** CollectionsKt.listOf(elements): a read-only list of the given elements, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> slice(Iterable<? extends T> items, Random random) {
        return CollectionsKt.shuffled(items, random);
    }
}
