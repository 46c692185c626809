package app.playback

/**
 * Missing from the tree, written from GrammarViewModel: the grammar player's play/pause state. The view model
 * pauses it when it plays and plays it (after refreshing the sound) when it is paused.
 */
class Throttler(
    @Suppress("UNUSED_PARAMETER") onPlay: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") onPause: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") limit: Int
) {
    var isPlaying = false
        private set

    /** The media player the grammar sound is on (app.actions.DispatchingCallback kinds 11/12 seek it). */
    val player: android.media.MediaPlayer by lazy { android.media.MediaPlayer() }

    fun play() {
        isPlaying = true
    }

    fun pause() {
        isPlaying = false
    }
}
