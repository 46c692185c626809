package app.media

import app.audio.AudioPlayer

/**
 * Missing from the tree, written from its caller: AudioPlayer's lazy progress task (kind 22), posted 100 ms after playback
 * starts when an error listener is given. While playing it reports the position to that listener and posts itself again.
 */
class ActionDispatcher(private val player: AudioPlayer, private val kind: Int) : () -> Runnable {
    override fun invoke(): Runnable = object : Runnable {
        override fun run() {
            if (!player.isPlaying) return
            player.errorListener?.onFirst(player.player.currentPosition)
            player.mainHandler.postDelayed(this, 100L)
        }
    }
}
