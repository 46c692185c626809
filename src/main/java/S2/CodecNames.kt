// Bridges: media3's codec adapter factory and adapter as helper.AppHelper (the R8 copy of the
// synchronous adapter factory) names them; d = createAdapter. s_2 makes the synchronous adapter over a configured
// codec (its constructor is private; this media3 takes no loudness controller).
package S2

import app.work.newPrivate
import android.media.MediaCodec
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter

interface i_2 : MediaCodecAdapter.Factory {
    fun d(request: MediaCodecAdapter.Configuration): MediaCodecAdapter
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter = d(configuration)
}

@Suppress("UNUSED_PARAMETER")
fun s_2(codec: MediaCodec, loudnessController: Any?): MediaCodecAdapter =
    newPrivate(SynchronousMediaCodecAdapter::class.java.name, codec) as MediaCodecAdapter
