/*
 * Plays a word's pronunciation when invoked as a suspend function: offline, it resolves the course
 * item's audio file from the text and source and hands it to the view model; otherwise the word is
 * spoken.
 */
package app.content.ui

import app.core.getCourseItemFilePath
import app.course.CourseItemType
import com.melritia.shiva.model.content.Word
import java.io.File

class Provider(
    private val viewModel: WordDetailViewModel,
    private val text: String,
    private val source: CourseItemType,
    private val word: Word
) : suspend (Boolean) -> Unit {

    // true plays the stored audio file, false hands the word to the pronunciation player
    override suspend fun invoke(offline: Boolean) {
        if (offline) {
            val context = viewModel.contextRef.get()
            // A collected context, a null path or a missing file ends the call with nothing
            // played.
            if (context != null) {
                val path = getCourseItemFilePath(text, context, source)
                if (path != null && File(path).exists()) {
                    viewModel.playFile(path, word.word)
                }
            }
        } else {
            viewModel.pronunciationPlayer.speak(word.word)
        }
    }
}
