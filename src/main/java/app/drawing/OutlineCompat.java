/*
 * Static helper that forwards a Path to Outline.setConvexPath without extra logic.
 */
package app.drawing;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineCompat {
    public static void setConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
