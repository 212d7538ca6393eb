/*
 * Declares the accessors a song exposes, local or networked, with its source kind given as an int
 * constant.
 */
package ru.torsalia.garraro.data.api.model;

public interface BaseSong {
    final static int TYPE_LOCAL = 0;
    final static int TYPE_NETWORK = 1;
    Companion COMPANION = Companion.$$INSTANCE;

    int id();

    int duration();

    long createdDate();

    boolean availableCache();

    String cacheKey();

    String source();

    String cover();

    String title();

    String subtitle();

    String owner();

    int sourceType();

    String coverMedium();

    boolean isHls();

    /**
     * Repeats the same two constants (0 and 1) behind a single private-constructed instance
     * published as COMPANION.
     */
    final class Companion {
        public final static int TYPE_LOCAL = 0,
                TYPE_NETWORK = 1;
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
