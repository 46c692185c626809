package app.review

import com.melritia.shiva.model.content.VocabCourse

/**
 * Missing from the tree, written from its caller (CoursePlaybackViewModel.reviewState): combine step [kind] 5 builds
 * the screen state from its four inputs in ReviewWordState's order: the words, the current word, whether the
 * exercise button shows, whether the swipe hint shows.
 */
class ClearWordAction(private val kind: Int, completion: Any?) :
    suspend (Any?, Any?, Any?, Any?) -> ReviewWordState {
    override suspend fun invoke(words: Any?, current: Any?, exerciseButton: Any?, swipeHint: Any?): ReviewWordState =
        when (kind) {
            5 -> ReviewWordState(
                words = (words as List<*>?).orEmpty(),
                currentVocab = current as VocabCourse?,
                shouldShowExerciseButton = exerciseButton == true,
                showSwipeAnimation = swipeHint == true,
            )
            else -> throw IllegalArgumentException("ClearWordAction kind $kind")
        }
}
