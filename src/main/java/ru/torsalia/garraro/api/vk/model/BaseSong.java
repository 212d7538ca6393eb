/*
 * Describes a song for playback and display: identity, titles, source, cover images, creation
 * time, duration, cache key and flags, with two constants for local and network sources.
 */
package ru.torsalia.garraro.api.vk.model;

public interface BaseSong {
    int TYPE_LOCAL = 0;
    int TYPE_NETWORK = 1;
    Companion Companion = BaseSong.Companion.$$INSTANCE;

    int id();

    String subtitle();

    int sourceType();

    String title();

    String source();

    String cover();

    String coverMedium();

    long createdDate();

    boolean availableCache();

    String cacheKey();

    String owner();

    int duration();

    boolean isHls();


    /**
     * Repeats both constants and holds one shared instance, reached through the interface's
     * Companion field; the private constructor allows no others.
     */
    final class Companion {
        public static final int TYPE_LOCAL = 0;
        public static final int TYPE_NETWORK = 1;
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
