// Bridge to media3 extractor's FlacFrameReader (b: checkAndReadFrameHeader).
package b3

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.FlacFrameReader
import androidx.media3.extractor.FlacStreamMetadata

/**
 * A static holder, so Java callers can call b_2.b directly.
 */
object b_2 {
    /**
     * Passes all four arguments straight through; the boolean and the holder's sample number come
     * from FlacFrameReader alone.
     */
    @JvmStatic fun b(data: ParsableByteArray, metadata: FlacStreamMetadata, frameStartMarker: Int, holder: FlacFrameReader.SampleNumberHolder): Boolean =
        FlacFrameReader.checkAndReadFrameHeader(data, metadata, frameStartMarker, holder)
}
