package app.util

import android.content.Context
import app.model.CourseItemType
import app.shiva.core.getOrCreateDirectory
import androidx.compose.foundation.lazy.LazyListState
import java.io.File
import kotlin.coroutines.Continuation
import sc.startFrame

/** Missing from the tree, written from SuspendLambdaContinuation kind 19 and its last kind: where a word's pronunciation files are kept; a stepped list's scroll. */
object AppUtils {
    /** The file [fileName] in the dictionary folder's [voice] folder; null when the folder cannot be made. */
    fun pronunciationPath(fileName: String, context: Context, voice: String): String? =
        getOrCreateDirectory(context, CourseItemType.DICTIONARY.folderName)?.let { File(File(it, voice).apply { mkdirs() }, fileName).path }

    /** Scrolls [listState] to the item of [step], animated (the frame's call form). */
    fun scrollToStep(listState: LazyListState, step: Int, continuation: Continuation<*>): Any? =
        startFrame(continuation) { listState.animateScrollToItem(step) }
}
