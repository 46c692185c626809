/*
 * Immutable review-screen state; ReviewWordState() gives no words, no vocab and both flags false.
 */
package app.review

import com.melritia.shiva.model.content.VocabCourse

data class ReviewWordState(
    val words: List<Any?> = emptyList(),
    val currentVocab: VocabCourse? = null,
    val shouldShowExerciseButton: Boolean = false,
    val showSwipeAnimation: Boolean = false
)
