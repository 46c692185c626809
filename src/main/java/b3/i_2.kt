// Stands for media3 extractor's BinarySearchSeeker.TimestampSeeker, which is protected in BinarySearchSeeker and so
// cannot be named outside it: c is searchForTimestamp, g is onSeekFinished.
package b3

interface i_2 {
    fun c(input: o_2, targetTimestamp: Long): h

    fun g() {}
}
