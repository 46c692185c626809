package app.review

/**
 * Missing from the tree under this name: CoursePlaybackViewModel's init blocks launch kinds 0 to 4 of it. They are the
 * kinds of the first commit's ReviewSuspendLambda (0 autoplay once playback is enabled, 1 record and pronounce each
 * shown word, 2 the review's events, 3 the three-second loading wait, 4 the voice hint ten seconds after a word shows).
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun CoursePlaybackTask(viewModel: CoursePlaybackViewModel, completion: Any?, kind: Int) = ReviewSuspendLambda(viewModel, kind)
