/*
 * Deletes one named file from the app's private storage through the stored Context, doing the
 * deletion while holding this instance's monitor.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

public final class FileRemover {
    public static final HashMap cache = new HashMap();

    public final Context context;

    public final String fileName;

    public FileRemover(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public final synchronized void deleteCachedFile() {

        context.deleteFile(fileName);

    }
}
