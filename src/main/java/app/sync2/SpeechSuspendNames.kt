@file:Suppress("UNCHECKED_CAST")

package app.sync2

import androidx.room.util.performSuspending
import app.chain.ChainRepository
import app.course.Dictation
import app.course.Story
import app.data.ConfigRepository
import app.data.EnhancementProgressDao
import app.model.CourseItemType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import sc.startFrame

// The members SpeechSuspendLambda's finish bodies (0 dictation, 2 story) read, under the names it uses; called in the
// frame form (continuation last) where its state machine calls them.

/** A finished item counts as today's activity in the learning chain (ChainRepository.launchActivityJob). */
internal fun ChainRepository.recordActivity(type: CourseItemType, id: String, title: String, cont: Continuation<*>): Any? =
    startFrame(cont) { launchActivityJob(type, id, title) }

/**
 * The item's progress entry takes the finished progress, the score as its point and whether it is passed; it is marked
 * unsynced so the progress sync sends it.
 */
internal fun ConfigRepository.saveProgress(id: String, progress: Float, point: Int, passed: Boolean, cont: Continuation<*>): Any? =
    startFrame(cont) {
        performSuspending((this as EnhancementProgressDao).database, false, true) { connection ->
            val statement = connection.prepare(
                "UPDATE `enhancementprogress` SET `progress` = ?, `point` = ?, `passed` = ?, `updated_at` = ?, `_synced` = 0 WHERE `course_id` = ?"
            )
            try {
                statement.bindDouble(1, progress.toDouble())
                statement.bindLong(2, point.toLong())
                statement.bindLong(3, if (passed) 1L else 0L)
                statement.bindLong(4, System.currentTimeMillis())
                statement.bindText(5, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

/** The dictation on screen (body 0). */
internal val DictationViewModel.dictationState get() = selectedContentFlow as StateFlow<Dictation>
internal val DictationViewModel.configRepository get() = contentProvider
internal val DictationViewModel.eventLogger4 get() = eventLogger
internal fun DictationViewModel.computeScore(cont: Continuation<*>): Any? = startFrame(cont) { getProgressPercent() }

/** The story on screen (body 2). */
internal val StoryRepository.storyState: StateFlow<Story> get() = storyListFlow
internal val StoryRepository.configRepository get() = courseStore
internal val StoryRepository.selectedIdFlow get() = selectedStoryIdState
internal val StoryRepository.eventLogger3 get() = eventLogger
internal fun StoryRepository.computeScore(cont: Continuation<*>): Any? = startFrame(cont) { computeCorrectPercent() }

/** The speaking's data source (body 1). */
internal val SpeakingViewModel.configRepository get() = contentProvider

/** The speaking's score: the share of its answers that are correct, truncated (as the story's computeCorrectPercent). */
internal fun SpeakingViewModel.computeScore(cont: Continuation<*>): Any? = startFrame(cont) {
    val answers = userAnswers.first()
    if (answers.isEmpty()) 0 else answers.count { it.answerState == progress.AnswerState.CORRECT } * 100 / answers.size
}
