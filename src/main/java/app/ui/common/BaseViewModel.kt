package app.ui.common

import androidx.lifecycle.ViewModel
import app.audio.AudioPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import listener.IntEventListener
import listener.StateListener

/**
 * The common base of the app's screen view models. Its audio player reports the end of playback and the playing flag to
 * [listener] (a view model sets itself, as StoryViewModel does) and the played position (ms) into [playbackState].
 */
open class BaseViewModel : ViewModel(), StateListener {
    var listener: StateListener? = null
    val playbackState = MutableStateFlow(0)
    val audioPlayer: AudioPlayer by lazy { AudioPlayer(PlayerCallbacks(), PlayerCallbacks(), 0) }

    override fun onDone() {}
    override fun onFlag(value: Boolean) {}

    private inner class PlayerCallbacks : StateListener, IntEventListener {
        override fun onDone() { listener?.onDone() }
        override fun onFlag(value: Boolean) { listener?.onFlag(value) }
        override fun onFirst(value: Int) { playbackState.value = value }
        override fun onSecond(value: Int) {}
        override fun onThird(value: Int) {}
    }
}
