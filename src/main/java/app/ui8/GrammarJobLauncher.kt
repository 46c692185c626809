/*
 * Runs one of four grammar-screen jobs on GrammarViewModel, picked by the switch index. 0 stores
 * the next selected sound and refreshes the sound to play, and 2 marks grammar progress finished.
 * 1 and 3 pass those two to RangeUtils.runSingle with the view model's matching job field. Its
 * type lets it serve as a launch block, and the scope is ignored.
 */
package app.ui8

import app.course.CourseState
import app.jobs.RangeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class GrammarJobLauncher(private val viewModel: GrammarViewModel, private val switchIndex: Int,) : suspend (CoroutineScope) -> Unit {
    // The launch-block form ScreenActionFunction (kind 11) builds: (view model, completion, switch index).
    constructor(viewModel: GrammarViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, switchIndex: Int) : this(viewModel, switchIndex)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (switchIndex) {
            0 -> launchDataSync()
            1 -> guardChangeSelectedSoundJob()
            2 -> finishCourseIfNeeded()
            else -> guardSetGrammarFinishedJob()
        }
    }
    private suspend fun launchDataSync() {
        // The store update is awaited before the refresh is launched.
        viewModel.dataStore.updateData { it.withNextSelectedSound(viewModel.dataState.value) }
        viewModel.updateSelectedSound()
    }
    private suspend fun guardChangeSelectedSoundJob() {
        RangeUtils.runSingle(viewModel::changeSelectedSoundJob) { launchDataSync() }
    }
    private suspend fun finishCourseIfNeeded() {
        val courseManager = viewModel.courseManager
        // first() takes only the current value, so null or already finished progress leaves
        // nothing to do.
        val courseProgress = courseManager.grammarProgressFlow.first()
        if (courseProgress != null && courseProgress.currentState != CourseState.FINISHED) {
            courseManager.markFinished(courseProgress.progressId)
        }
    }
    private suspend fun guardSetGrammarFinishedJob() {
        RangeUtils.runSingle(viewModel::setGrammarFinishedJob) { finishCourseIfNeeded() }
    }
}
