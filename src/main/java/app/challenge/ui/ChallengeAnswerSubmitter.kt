/*
 * Applies a challenge answer to course progress and plays a matching feedback sound, doing nothing
 * once the lesson is already finished. submit does the work directly, while awaitCompletion wraps
 * the same call in runReplacingJob with the view model's challengeCompletedJob property. Progress
 * is updated before the sound is played.
 */
package app.challenge.ui

import app.challenge.AnswerResult
import app.coroutines.runReplacingJob
import app.course.CourseProgress
import app.course.LessonState
import app.sound.SoundEffect
import app.util.Utils

class ChallengeAnswerSubmitter(
    private val viewModel: ChallengeViewModel,
    private val progress: CourseProgress,
    private val answer: AnswerResult,
    private val challengeKey: String,
) {
    suspend fun submit() {
        val courseManager = viewModel.courseManager
        val soundManager = viewModel.generalSfxManager
        val currentState = progress.currentState
        val currentStateFinished = LessonState.FINISHED
        // A progress already FINISHED is left alone, so a repeated submit neither re-marks it nor
        // replays a sound.
        if (currentState != currentStateFinished) {
            when (answer) {
                AnswerResult.FAILED -> Unit
                AnswerResult.PASSED -> {
                    val courseManager2 = viewModel.courseManager
                    val challengeProgress = progress
                    courseManager2.markFinished(challengeProgress.progressId)
                }
                // A skipped challenge is not marked finished here; Utils.runTimedTask gets the
                // FINISHED state and the challenge key instead.
                AnswerResult.SKIPPED -> {
                    val context = courseManager.courseData.context
                    Utils.runTimedTask(context, progress.progressId, LessonState.FINISHED, challengeKey)
                }
            }
            // FAILED changes nothing and stays silent; SKIPPED plays the incorrect-answer sound,
            // not the correct one.
            when (answer) {
                AnswerResult.FAILED -> Unit
                AnswerResult.PASSED -> {
                    soundManager.playSound(SoundEffect.CHALLENGE_CORRECT)
                }
                AnswerResult.SKIPPED -> {
                    soundManager.playSound(SoundEffect.CHALLENGE_INCORRECT)
                }
            }
        }
    }

    suspend fun awaitCompletion() {
        runReplacingJob(viewModel::challengeCompletedJob) {
            submit()
        }
    }
}
