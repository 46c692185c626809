/*
 * When loading completes, plays the sample at 5% volume and stores the returned stream id on
 * AmbientSoundPlayer; a null pool stores -1.
 */
package app.audio

import android.media.SoundPool

class SoundLoadListener(
    private val owner: AmbientSoundPlayer,
    private val soundId: Int,
) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(pool: SoundPool?, sampleId: Int, status: Int) {
        owner.streamId = pool?.play(sampleId, .05f, .05f, 1, soundId, 1f) ?: -1
    }
}
