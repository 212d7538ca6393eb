package app.util2;

import kotlin.random.Random;
import kotlin.random.RandomKt;

/**
 * kotlin.random.RandomKt.Random(seed) under the name LimitFunction calls: a generator seeded with
 * the list's shuffle seed.
 */
public final class LimitFactory {

    private LimitFactory() {
    }

    public static Random create(long seed) {
        return RandomKt.Random(seed);
    }
}
