package app.story

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenge.StoryChallengeHolder
import app.audio.AudioPlayer
import app.sync2.StoryRepository
import com.melritia.shiva.model.content.StoryContent
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import listener.StateListener

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 77): the view model with the dependencies the
 * factory passes; the members below are the ones its users read (SpeakingFunctionAdapter kinds 3, 4).
 */
class StoryViewModel(
    val storyRepository: StoryRepository,
    val context: Context,
) : ViewModel() {

    val contextRef = WeakReference(context)

    /** The story challenge on show. */
    private val currentChallenge = MutableStateFlow(StoryContent.StoryChallenge())
    val challenge: StateFlow<StoryContent.StoryChallenge> = currentChallenge

    /** Answer attempts made on the challenge. */
    val attemptCount = MutableStateFlow(0)

    /** Set once the challenge's answer is submitted (dictation SuspendTask kind 11). */
    var answered = false

    /** The screen's state: the challenge on show with its answer selection (one holder per challenge). */
    val uiState = UiState()

    inner class UiState {
        val challenge: StateFlow<StoryChallengeHolder?> = this@StoryViewModel.challenge.map { StoryChallengeHolder(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    private var onPlayDone: (() -> Unit)? = null
    val audioPlayer = AudioPlayer(object : StateListener {
        override fun onDone() { onPlayDone?.invoke() }
        override fun onFlag(value: Boolean) {}
    })

    /** The challenge's sound player (the answer's submission stops it). */
    val soundPlayer: AudioPlayer get() = audioPlayer

    /** Plays the file at [path]; [onDone] runs when it finishes. */
    fun playAudio(path: String, onDone: (() -> Unit)?) {
        onPlayDone = onDone
        audioPlayer.prepareFile(path, true)
    }
}
