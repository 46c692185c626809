/*
 * Holds one immutable snapshot of a review session: today's cards, the front card, progress,
 * reading position and session flags.
 */
package app.leitner.review

import app.course.LeitnerCard

data class LeitnerReviewUiState(
	val todayList: List<LeitnerCard?>,
	val currentLeitnerVocab: LeitnerCard?,
	val todayLearningProgress: Float,
	val currentReadingIndex: Int,
	val reviewFinished: Boolean,
	val backCardShown: Boolean,
	val isScoreDecreased: Boolean = false,
	val isLoading: Boolean = false
)
