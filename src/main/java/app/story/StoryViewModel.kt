package app.story

import android.content.Context
import androidx.lifecycle.ViewModel
import app.audio.AudioPlayer
import app.sync2.StoryRepository
import com.melritia.shiva.model.content.StoryContent
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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

    private var onPlayDone: (() -> Unit)? = null
    val audioPlayer = AudioPlayer(object : StateListener {
        override fun onDone() { onPlayDone?.invoke() }
        override fun onFlag(value: Boolean) {}
    })

    /** Plays the file at [path]; [onDone] runs when it finishes. */
    fun playAudio(path: String, onDone: (() -> Unit)?) {
        onPlayDone = onDone
        audioPlayer.prepareFile(path, true)
    }
}
