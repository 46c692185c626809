/*
 * Builds the path of a temporary profile image file in the app's private files directory. The
 * context is held only weakly, so the provider does not keep it alive.
 */
package app.sync2;

import android.content.Context;
import app.holder.Referent;
import app.shiva.core.CommonUtilsKt;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public final class TempProfileImageProvider {
    public final WeakReference contextRef;

    public TempProfileImageProvider(Context context) {
        // reading the static field makes sure CommonUtilsKt is initialized
        List defaultList = CommonUtilsKt.defaultList;
        this.contextRef = new WeakReference(context);
    }

    public File getTempProfileImageFile() {
        // If the context has been collected or has no files directory, the parent is null, and
        // File then treats tempProfileImage.jpg as a path relative to the working directory.
        Context context = (Context)this.contextRef.get();
        File filesDir;
        File absoluteFile;
        if (context != null && (filesDir = context.getFilesDir()) != null) {
            absoluteFile = filesDir.getAbsoluteFile();
        }
        else {
            absoluteFile = null;
        }
        return new File(absoluteFile, "tempProfileImage.jpg");
    }

    /**
     * getTempProfileImageFile casts the held referent to Context, so the referent passed here must
     * be one.
     */
    public TempProfileImageProvider(Referent referent) {
        this.contextRef = new WeakReference(referent);
    }
}
