package app.util

import android.content.Context
import app.model.CourseItemType
import app.shiva.core.getOrCreateDirectory
import java.io.File

/** Missing from the tree, written from SuspendLambdaContinuation kind 19: where a word's pronunciation files are kept. */
object AppUtils {
    /** The file [fileName] in the dictionary folder's [voice] folder; null when the folder cannot be made. */
    fun pronunciationPath(fileName: String, context: Context, voice: String): String? =
        getOrCreateDirectory(context, CourseItemType.DICTIONARY.folderName)?.let { File(File(it, voice).apply { mkdirs() }, fileName).path }
}
