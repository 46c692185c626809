package app.media

import android.os.Bundle
import app.decoder.CryptoInfo

/** A codec's input-buffer queue as TaggedHolder (tag: a MediaCodec) serves it: queue, secure queue, parameters, lifecycle. */
interface BufferEnqueuer {
    fun start()
    fun queueInputBuffer2(index: Int, offset: Int, size: Int, timestampUs: Long)
    fun queueSecureInputBuffer2(index: Int, info: CryptoInfo, presentationTimeUs: Long, flags: Int)
    fun setParameters2(params: Bundle)
    fun flush()
    fun shutdown()
}
