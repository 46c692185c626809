package app.player

import android.media.MediaPlayer

/** Missing from the tree, written from SuspendLambdaContinuation kind 6: plays a lesson's media (a file path or URL). */
class LessonPlayer {
    private var player: MediaPlayer? = null

    fun play(source: String) {
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(source)
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }
}
