package app.playback

import app.audio.AudioPlayer
import listener.IntEventListener
import listener.StateListener

/**
 * Missing from the tree, written from GrammarViewModel: the grammar player, over the first commit's AudioPlayer. The view
 * model pauses it when it plays and plays it (after refreshing the sound) when it is paused; while it plays, the
 * position goes to [onPosition] (AudioPlayer's progress task), and the sound's end to [onEnd].
 */
class Throttler(
    @Suppress("UNUSED_PARAMETER") onPlay: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") onPause: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") limit: Int
) : StateListener, IntEventListener {
    var onPosition: (Int) -> Unit = {}
    var onEnd: () -> Unit = {}
    private val audio = AudioPlayer(this, this, 0)
    private var file: String? = null
    private var rate = 1f

    val isPlaying get() = audio.isPlaying

    /** The media player the grammar sound is on (app.actions.DispatchingCallback kinds 11/12 seek it). */
    val player get() = audio.player

    /** The sound [path] to play at [speed]: a new path is prepared, and a playing sound takes the speed at once. */
    fun load(path: String, speed: Float) {
        if (path != file) {
            file = path
            audio.prepareFile(path, false)
        }
        rate = speed
        if (isPlaying) audio.setSpeed(speed)
    }

    fun play() {
        audio.play()
        audio.setSpeed(rate)
    }

    fun pause() = audio.pause()

    override fun onDone() = onEnd()
    override fun onFlag(value: Boolean) {}
    override fun onFirst(value: Int) = onPosition(value)
    override fun onSecond(value: Int) {}
    override fun onThird(value: Int) {}
}
