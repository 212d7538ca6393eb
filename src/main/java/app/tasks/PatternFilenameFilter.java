/*
 * Accepts a file only when its entire name matches the shared pattern; the directory argument is
 * ignored.
 */
package app.tasks;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFilenameFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return FileNamePatterns.NAME_PATTERN.matcher(str).matches();
    }
}
