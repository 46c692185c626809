/*
 * Holds a set of LibraryVersion entries, with a static volatile field for a shared instance, and
 * gives callers a read-only view of the set.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry {

    public static volatile LibraryRegistry instance;
    public final HashSet<LibraryVersion> libraries;

    public LibraryRegistry(int variant) {
        // Both branches create the same empty set, so the variant has no effect.
        switch (variant) {
            case 1:
                libraries = new HashSet<>();
                return;
            default:
                libraries = new HashSet<>();
                return;
        }
    }

    public Set<LibraryVersion> getLibraries() {
        synchronized (libraries) {
            return Collections.unmodifiableSet(libraries);
        }
    }
}
