package app.imagecache;

import coil.request.Options;

/**
 * Derives a stable string cache key from the model object being loaded.
 * Different key extractors can produce different keys for the same model
 * (e.g. including or excluding last-modified time).
 */
public interface KeyExtractor {
    /**
     * Returns the cache key for model. Implementations may ignore options.
     */
    String extract(Object model, Options options);
}
