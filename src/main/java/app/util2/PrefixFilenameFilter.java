/*
 * File-name filter that accepts names starting with the prefix followed by a dot, ignoring the
 * directory.
 */
package app.util2;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        // For prefix log, log.1 passes, but log and logs.txt do not.
        return name.startsWith(this.prefix + ".");
    }
}
