/*
 * Plays a tapped verb form: if a word in the combined state matches it ignoring case and has a US
 * pronunciation, that recording's file is played; otherwise the verb form is spoken.
 */
package app.content.ui

import app.core.getCourseItemFilePath
import com.melritia.shiva.model.content.Word
import kotlinx.coroutines.CoroutineScope

class SelectVerbFormCoroutine(
    private val viewModel: WordDetailViewModel,
    private val verbForm: Word.VerbForm

) : suspend (CoroutineScope) -> Unit {



    override suspend fun invoke(scope: CoroutineScope) {

        val context = viewModel.contextRef.get()
        val find = (viewModel.combinedState.value as List<Word>).find {  it.word.lowercase() ==verbForm.word.lowercase() }
        val pr = find?.us_pronunciation
        val type = (viewModel.stateSource.value as WordDetailUiState).currentCourseItemType

        // pr is non-null only when find matched, so the find!! below cannot fail.
        if (pr != null && type != null) {

            val path = getCourseItemFilePath(
                pr,
                context,
                type
            )
            // A null path plays nothing; speaking is the fallback only when the pronunciation or
            // the course item type is missing.
            if (path != null) {
                viewModel.playFile(path, find!!.word)
            }
        }else {
            viewModel.pronunciationPlayer.speak(verbForm.word)
        }

    }

}
