/*
 * Coroutine factories for the speaking view model: one clears the sentence selection, and the
 * other plays the US pronunciation of the word being spoken.
 */
package app.speaking

import app.model.CourseItemType
import app.util.getDownloadUrl
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

fun clearSelectionCoroutine(
    viewModel: SpeakingViewModel,
): suspend CoroutineScope.() -> Unit = {
    viewModel.selectSentence(null, false)
}

fun pronunciationCoroutine(
    viewModel: SpeakingViewModel,
): suspend CoroutineScope.() -> Unit = {
    val context = viewModel.contextRef.get()
    if (context != null) {
        // The spoken word is lowercased with Locale.ROOT and trimmed, then matched exactly against
        // the word list, so " Hello" finds "hello". Nothing plays when the context is gone, no
        // word matches, or there is no US pronunciation or download URL.
        val item = viewModel.speakingContent.value.words.firstOrNull {
            val selected = viewModel.spokenWord.value
            val key = selected?.word?.lowercase(Locale.ROOT)?.trim()
            it.word == key
        }
        if (item != null) {
            val usPronunciation = item.us_pronunciation
            if (usPronunciation != null) {
                val url = usPronunciation.getDownloadUrl(context, CourseItemType.WORD)
                if (url != null) {
                    viewModel.playAudio(url, item.word)
                }
            }
        }
    }
}
