package pronunciation

import app.course.Dictionary
import app.sync2.PronunciationHandler
import kotlinx.coroutines.flow.first

/**
 * Missing from the tree, written from PronunciationFetchWorker: the looked-up words (Room Dictionary) whose
 * pronunciation file is not on the device yet, and their download through PronunciationHandler (the backend's
 * getPronunciation, stored in the dictionary folder under the name the word's meta gives).
 */
class PronunciationSource(private val handler: PronunciationHandler) {
    /** The stored words with a pronunciation file to fetch and none fetched yet. */
    suspend fun missingWords(): List<String> =
        @Suppress("UNCHECKED_CAST") (handler.wordFlow.first() as List<Dictionary>)
            .filter { it.pronunciation.isNullOrBlank() && it.meta.us_pronunciation != null }
            .map { it.word }

    /** Downloads the pronunciation of [word]; true once the file is stored and recorded. */
    suspend fun fetch(word: String): Boolean {
        var stored = false
        handler.downloadPronunciation(word, handler.shivaApi.getApi().getPronunciation(word)) { stored = it }
        return stored
    }
}
