// Stands for media3 extractor's BinarySearchSeeker.TimestampSeeker, which is protected in BinarySearchSeeker and so
// cannot be named outside it: c is searchForTimestamp, g is onSeekFinished.
package b3

import androidx.media3.extractor.ExtractorInput

interface i_2 {
    fun c(input: ExtractorInput, targetTimestamp: Long): h

    fun g() {}
}
