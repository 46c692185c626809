// Bridge to media3 extractor's BinarySearchSeeker.TimestampSearchResult. The call h(timestamp, type, position) is its
// private constructor as R8 reordered it; the public factories make the same results.
package b3

import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult

typealias h = TimestampSearchResult

fun h(timestamp: Long, type: Int, position: Long): h = when (type) {
    TimestampSearchResult.TYPE_POSITION_OVERESTIMATED -> TimestampSearchResult.overestimatedResult(timestamp, position)
    TimestampSearchResult.TYPE_POSITION_UNDERESTIMATED -> TimestampSearchResult.underestimatedResult(timestamp, position)
    else -> TimestampSearchResult.targetFoundResult(position)
}
