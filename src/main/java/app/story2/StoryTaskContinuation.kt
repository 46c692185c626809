/*
 * Runs one story-screen task on a StoryViewModel, picked by caseIndex when invokeSuspend is
 * called. Some cases write settings through the view model's dataStore, and others collect one of
 * its flows for as long as the calling coroutine runs. Cases 1 and 8 run cases 0 and 7 through
 * RangeUtils.replaceJob with a job property of the view model. Any index outside 0 to 9 collects
 * isSoundOnFlow. The view model launches cases 2, 6 and 10 from init and case 5 from
 * awaitStoryEnd.
 */
package app.story2

import app.challenge.ui.ShivaSuspendLambda
import app.dictation.SuspendTask
import app.jobs.RangeUtils
import app.ladder2.SessionConfigFetcher
import app.sync2.SyncCoroutine
import app.util.Utils
import kotlinx.coroutines.flow.collectLatest

class StoryTaskContinuation(
    private val viewModel: StoryViewModel,
    private val caseIndex: Int
) {
    suspend fun invokeSuspend() {
        when (caseIndex) {
            0 -> {
                viewModel.dataStore.updateData(
                    ShivaSuspendLambda(viewModel, 22)
                )
                // While the player is already playing, waitForPlayer skips play and only reapplies
                // the stored speed, after the settings write has finished.
                if (viewModel.audioPlayer.isPlaying) {
                    viewModel.waitForPlayer()
                }
            }
            1 -> {
                // Runs case 0 as the job held in changeSelectedSoundJob
                RangeUtils.replaceJob(
                    { StoryTaskContinuation(viewModel, 0).invokeSuspend() },
                    viewModel::changeSelectedSoundJob
                )
            }
            2 -> {
                // collectLatest returns only when storyListFlow completes, and a new value cancels
                // the previous handler's work.
                viewModel.storyListFlow.collectLatest(
                    ComposeLambdaAction(viewModel)
                )
            }
            3 -> {
                viewModel.storyManager.reload(null)
            }
            4 -> {
                val content = viewModel.storyManager
                val lessonId = content.selectedStoryIdState.value ?: ""
                val coursePart = content.courseStore
                Utils.saveAndNotify(coursePart, lessonId)
                // The rewind and the progress reset to 0 happen only after the selected id has
                // been saved.
                viewModel.audioPlayer.player.seekTo(0)
                viewModel.updateProgress(0.0f)
            }
            5 -> {
                val isSoundOn = viewModel.isSoundOnFlow.value
                if (isSoundOn) {
                    val flow = viewModel.translateVisibleState
                    var existingValue: Boolean
                    // The compareAndSet loop sets the flag to true and retries if another writer
                    // changes it between the read and the set.
                    do {
                        existingValue = flow.value
                    } while (!flow.compareAndSet(existingValue, true))
                } else {
                    SyncCoroutine(viewModel, 5).invokeSuspend(Unit)
                }
            }
            6 -> {
                viewModel.titleFlow.collectLatest(
                    SuspendTask(viewModel, 14)
                )
            }
            7 -> {
                viewModel.dataStore.updateData(
                    SessionConfigFetcher(2, 13)
                )
            }
            8 -> {
                // Runs case 7 as the job held in changeTranslateVisibilityJob
                RangeUtils.replaceJob(
                    { StoryTaskContinuation(viewModel, 7).invokeSuspend() },
                    viewModel::changeTranslateVisibilityJob
                )
            }
            9 -> {
                val isSoundOn = viewModel.isSoundOnFlow.value
                if (isSoundOn) {
                    viewModel.dataStore.updateData(
                        SessionConfigFetcher(2, 14)
                    )
                }
            }
            else -> {
                viewModel.isSoundOnFlow.collectLatest(
                    SoundOnCollector(viewModel)
                )
            }
        }
    }
}
