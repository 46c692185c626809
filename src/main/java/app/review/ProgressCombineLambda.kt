package app.review

/**
 * Missing from the tree, written from its caller (CoursePlaybackViewModel.nextCourse, which feeds
 * ReviewWordState.showSwipeAnimation): the swipe hint shows once the user has never swiped a word, the wait before
 * the hint is over, there is at least one word, and [CoursePlaybackViewModel.settingsFlow] does not hold it back.
 */
class ProgressCombineLambda(private val viewModel: CoursePlaybackViewModel, completion: Any?) :
    suspend (Any?, Boolean, Int?, Boolean) -> Boolean {
    override suspend fun invoke(wordSwiped: Any?, waited: Boolean, wordCount: Int?, held: Boolean): Boolean =
        wordSwiped == false && waited && (wordCount ?: 0) > 0 && !held
}
