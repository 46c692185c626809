package app.word

import android.content.Context
import androidx.lifecycle.ViewModel
import app.audio.AudioPlayer
import app.audio.VocabSpeaker
import app.sync.ShivaApiClient
import com.melritia.shiva.model.content.Word
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from SuspendLambdaContinuation kind 19 (another version): a word's screen. Its word
 * (null until loaded), its state (the pronunciation voice chosen), and how it sounds: a stored pronunciation file
 * played by [player], else the word spoken by [speaker]; [api] fetches a missing file.
 */
class WordViewModel(
    context: Context,
    val api: ShivaApiClient,
    val speaker: VocabSpeaker,
    private val player: AudioPlayer,
) : ViewModel() {
    val contextRef = WeakReference(context)
    val wordFlow = MutableStateFlow<Word?>(null)
    val uiStateHolder = WordUiStateHolder()

    /** The word whose file plays now (null: none). */
    val playingWord = MutableStateFlow<String?>(null)

    fun playFile(path: String, word: String) {
        playingWord.value = word
        player.prepareFile(path, true)
    }
}

class WordUiStateHolder {
    val state = MutableStateFlow(WordUiState())
}

/** [voice]: the pronunciation voice chosen (null: none, the word is spoken). */
data class WordUiState(val voice: String? = null)
