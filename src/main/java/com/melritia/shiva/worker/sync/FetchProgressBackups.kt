/*
 * Restores the user's progress backup from the server into local storage. One `getBackups()` call
 * returns several sections: courses, course progresses, Leitner cards, learning chains, calendar
 * items and enhancement progresses. `doWork()` writes each non-null section in a fixed order
 * through its own repository or DAO. Every section except courses and course progresses is flagged
 * `synced` before it is written. The `isBackupFetched` setting is set only when every write
 * finishes and the response status is true.
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.chain.ChainRepository
import app.course.CalendarItem
import app.course.CourseItem
import app.course.EnhancementProgress
import app.course.LearningChain
import app.course.LeitnerCard
import app.data.CourseDataSource
import v8.LeitnerRepository
import app.storage.DataStores
import app.sync.ShivaApiClient
import app.sync2.EnhancementProgressSync
import app.sync2.setEnhancementProgresses
import app.chain.setCalendarItems
import app.chain.setLearningChains
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.lang.ref.WeakReference

@HiltWorker
class FetchProgressBackups @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val databaseDao: CourseDataSource,
    private val shivaApi: ShivaApiClient,
    private val leitnerManager: LeitnerRepository,
    private val calendarManager: ChainRepository,
    private val enhancementProgressManager: EnhancementProgressSync
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Held weakly and used only to open the settings store; if it has been cleared, the flag
     * update is skipped but the job still succeeds.
     */
    private val contextRef = WeakReference(appContext)

    /**
     * An exception from the request or from any write stops the remaining writes and returns
     * failure, and sections written before it stay saved.
     */
    override suspend fun doWork(): Result = try {
        val response = shivaApi.getApi().getBackups()

        // Each save helper skips a null section entirely.
        saveCourses(response.data.courses?.progresses)

        // Course progresses are stored exactly as received, with no `synced` flag set.
        response.data.course_progresses?.progresses?.let { databaseDao.setCourseProgresses(it) }

        saveLeitnerCards(response.data.leitner?.content)

        // Save chain items into db
        saveLearningChains(response.data.chain)

        // Save calendar items into db
        saveCalendarItems(response.data.calendar_items)

        // Save enhancement progresses
        saveEnhancementProgresses(response.data.enhancement_progresses)

        // Status is checked only after every section is written, so a false status keeps the saved
        // data but leaves isBackupFetched unset and reports failure.
        if (response.status) {
            contextRef.get()?.let {
                DataStores.getPrimarySetting(it).updateData { s -> s.copy(isBackupFetched = true) }
            }
            Result.success()
        } else {
            Result.failure()
        }

    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure()
    }

    private suspend fun saveCalendarItems(calendarItems: List<CalendarItem>?) {
        calendarItems?.also { cal ->
            val _cal = cal.map {
                // Marking items synced keeps `SyncCalendarItemsWorker`, which uploads only
                // unsynced items, from sending restored items back to the server.
                it.copy(synced = true)
            }
            calendarManager.setCalendarItems(_cal)
        }
    }

    private suspend fun saveLearningChains(learningChains: List<LearningChain>?) {
        // A null list skips the write, but an empty list is still passed to `setLearningChains`.
        learningChains?.map { it.copy(synced = true) }?.also {
            calendarManager.setLearningChains(it)
        }
    }

    /**
     * Writes one course at a time, keyed by `courseId`, so a list of three courses makes three DAO
     * calls; an empty list writes nothing.
     */
    suspend fun saveCourses(courses: List<CourseItem>?) {
        courses?.forEach {
            databaseDao.setCourseStateAndConversationStateAndGrammarStateAndVocabularyStateAndListeningAndProgress(
                it.courseState,
                it.conversationState,
                it.grammarState,
                it.vocabularyState,
                it.listeningSpeakingState,
                it.progress,
                it.challengePoint,
                it.starNumber,
                it.courseId
            )
        }
    }

    private suspend fun saveEnhancementProgresses(enhancementProgresses: List<EnhancementProgress>?) {
        // Copies each progress with `synced = true` before storing, just as calendar items and
        // chains are handled.
        enhancementProgresses?.map { it.copy(synced = true) }?.also {
            enhancementProgressManager.setEnhancementProgresses(it)
        }
    }

    private suspend fun saveLeitnerCards(cards: List<LeitnerCard>?) {
        cards?.let {
            // Unlike the other sections, the cards are changed in place through `onEach`, so the
            // response objects themselves end up with `synced` set.
            leitnerManager.leitnerSyncManager.setLeitners(it.onEach { card -> card.synced = true })
        }
    }
}
