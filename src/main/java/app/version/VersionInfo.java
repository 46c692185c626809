/*
 * Builds a display string of libraries. The set given at construction is formatted once and kept,
 * while the registry's set is read on each toDisplayString call and appended after a space when it
 * has entries.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {

    public final String formattedLibraries;
    public final LibraryRegistry registry;

    public VersionInfo(Set<LibraryVersion> libraries, LibraryRegistry registry) {
        formattedLibraries = formatLibraries(libraries);
        this.registry = registry;
    }

    // Joins the libraries as "name/version" pairs separated by spaces.
    public static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();

        Iterator<LibraryVersion> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion library = iterator.next();

            sb.append(library.libraryName);
            sb.append('/');
            sb.append(library.version);
            // Adds a space only between entries, so there is no trailing space; {a/1, b/2} gives
            // "a/1 b/2" in the set's iteration order.
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }

    public final String toDisplayString() {

        String info = formattedLibraries;
        LibraryRegistry registry = this.registry;
        Set<LibraryVersion> libraries;
        synchronized (registry.libraries) {
            libraries = Collections.unmodifiableSet(registry.libraries);
        }
        // An empty registry returns the stored string alone; a stored "a/1" with registry {c/3}
        // gives "a/1 c/3".
        if (libraries.isEmpty()) {
            return info;
        }

        return info + " " + formatLibraries(registry.getLibraries());
    }
}
