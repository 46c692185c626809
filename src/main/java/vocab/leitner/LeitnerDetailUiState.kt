/*
 * Snapshot of the shown Leitner card and its review countdown; either may be null.
 */
package vocab.leitner

import app.course.LeitnerCard
import v8.DaysUntilReview

data class LeitnerDetailUiState(
    val vocab: LeitnerCard?,
    val daysUntilReady: DaysUntilReview?
)
