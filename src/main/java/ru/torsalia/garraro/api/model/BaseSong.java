/*
 * Read-only contract for a playable song: source, cache key, display text, cover images, timing
 * and where the audio comes from.
 */
package ru.torsalia.garraro.api.model;

public interface BaseSong {

    /**
     * Values returned by sourceType.
     */
    int TYPE_LOCAL           = 0;
    int TYPE_NETWORK         = 1;

    String source();
    String cacheKey();
    boolean isHls();
    String owner();
    String subtitle();
    String title();
    String cover();
    String coverMedium();
    long createdDate();
    int id();
    boolean availableCache();
    /**
     * Expected to return TYPE_LOCAL or TYPE_NETWORK.
     */
    int sourceType();
    int duration();

    /**
     * Single shared Companion instance, which repeats the two type constants as static fields.
     */
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final class Companion {

        public static final Companion $$INSTANCE = new Companion();

        private Companion() {

        }

        public static final int TYPE_LOCAL           = 0;
        public static final int TYPE_NETWORK         = 1;

    }

}
