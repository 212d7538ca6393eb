package app.imagecache;

import coil.request.Options;

import java.io.File;

/**
 * Key extractor that converts a {@link File} into a stable cache key,
 * optionally combining the path with the last-modified timestamp.
 */
public final class FileKeyExtractor implements KeyExtractor {

    public final boolean includeModified;

    public FileKeyExtractor(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public String extract(Object model, Options options) {
        // Any model that is not a File fails here with ClassCastException; options are never read.
        File file = (File) model;
        if (includeModified) {
            // A rewritten file gets a new key, e.g. "/img/a.png:1000". lastModified returns 0 when
            // the file is missing.
            return file.getPath() + ':' + file.lastModified();
        } else {
            return file.getPath();
        }
    }
}
