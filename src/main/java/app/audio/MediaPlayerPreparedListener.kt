/*
 * Marks its AudioPlayer as prepared once MediaPlayer reports the source ready.
 */
package app.audio

import android.media.MediaPlayer

class MediaPlayerPreparedListener(
    private val owner: AudioPlayer,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        owner.isPrepared = true
    }
}
