/*
 * Advances a course through its sections and unlocks the next course, writing each state change
 * through the course data source. The section steps form a chain: finished conversation opens
 * vocabulary, finished vocabulary opens grammar, and finished grammar opens the exam. The
 * companion functions map the sync steps onto that chain. The Job fields hold running coroutines,
 * and the course list comes from the passed CourseViewModel2.
 */
package app.content2

import android.content.Context
import app.chain.ChainRepository
import app.course.CourseItem
import app.course.CourseProgress
import app.course.CourseState
import app.course.SectionKind
import app.data.CourseDataSource
import app.jobs.launchReplacing
import app.progress.CourseEvent
import app.storage.DataStores
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class CourseProgressManager(
    val context: Context,
    courseListManager: CourseViewModel2,
    val courseRepository: CourseDataSource,
    val chainCalendarManager: ChainRepository
) {
    val courseList = courseListManager.courseList

    val settingsStore = DataStores.getPrimarySetting(context)

    /**
     * Consecutive equal progress lists are dropped, so collectors only see changes.
     */
    val progressFlow = courseRepository.getProgressList().distinctUntilChanged()

    /**
     * One Job slot per kind of background work; removeCourseFile hands its slot to launchReplacing
     * as a property reference.
     */
    var pendingJob: Job? = null
    var syncJob: Job? = null
    var refreshJob: Job? = null
    var courseJob: Job? = null
    var removeCourseFileJob: Job? = null
    var fileJob: Job? = null
    var listenFinishJob: Job? = null
    var courseIdJob: Job? = null
    /** CourseStateUpdater's jobs: the current course recorded as the last one read, and a progress save (MultiCaseCoroutine 17). */
    var lastReadingTermJob: Job? = null
    var saveProgressesJob: Job? = null

    // The names the course steps of MultiCaseCoroutine use: the course DAO, its events and the history.
    val courseDao get() = courseRepository
    val events = MutableSharedFlow<CourseEvent>()
    val history = CourseHistory()

    suspend fun updateConversation(course: CourseItem, progress: List<CourseProgress>) {
        // The FINISHED check keeps the writes from repeating once the section is done, and the
        // next section is set to IN_PROGRESS only in that same step.
        if (course.conversationState != CourseState.FINISHED && isSectionFinished(progress, SectionKind.CONVERSATION)) {
            courseRepository.updateConversationState(course.courseId, CourseState.FINISHED)
            courseRepository.updateVocabularyState(course.courseId, CourseState.IN_PROGRESS)
        }
    }

    suspend fun updateGrammar(course: CourseItem, progress: List<CourseProgress>) {
        if (course.grammarState != CourseState.FINISHED && isSectionFinished(progress, SectionKind.GRAMMAR)) {
            courseRepository.updateGrammarState(course.courseId, CourseState.FINISHED)
            courseRepository.updateExamState(course.courseId, CourseState.IN_PROGRESS)
        }
    }

    suspend fun updateVocabulary(course: CourseItem, progress: List<CourseProgress>) {
        if (course.vocabularyState != CourseState.FINISHED && isSectionFinished(progress, SectionKind.WORD)) {
            courseRepository.updateVocabularyState(course.courseId, CourseState.FINISHED)
            courseRepository.updateGrammarState(course.courseId, CourseState.IN_PROGRESS)
        }
    }

    /**
     * Unlock the next course once the previous course is completed
     * */
    suspend fun unlockNextCourse(currentCourse: CourseItem) {
        // Picks the nearest later course in the same group: with positions 1, 3 and 5 and the
        // current course at 3, the course at 5 is chosen, and none is found when the current
        // course is last.
        val nextCourse = courseList.value
            .filter { it.group == currentCourse.group }
            .sortedBy { it.position }
            .find { it.position > currentCourse.position }

        // A missing next course, or one already past LOCKED, fails this check, so a repeated call
        // writes nothing.
        if (nextCourse?.courseState == CourseState.LOCKED) {
            courseRepository.updateCourseState(nextCourse.courseId, CourseState.IN_PROGRESS)
            updateCourseTimestamp(nextCourse.courseId)
        }
    }

    suspend fun isLastFinishedCourse(id: Int): Boolean {
        val settings = settingsStore.data.first()
        // A null settings value yields null, which never equals an Int id, so the result is false.
        return settings?.lastFinishedCourseId == id
    }

    private fun isSectionFinished(
        progress: List<CourseProgress>,
        section: SectionKind
    ): Boolean {
        val sectionItems = progress.filter { it.section == section }
        // A section with no rows counts as unfinished, so missing progress cannot open the next
        // section.
        if (sectionItems.isEmpty()) return false

        // Every row must be FINISHED: three rows with two finished give 2 against 3, so the result
        // is false.
        return sectionItems.size == sectionItems.count { it.currentState == CourseState.FINISHED }
    }

    suspend fun removeCourseFile(course: CourseItem) {
        launchReplacing({ CourseDeleteAction(this@CourseProgressManager, course)() }, this::removeCourseFileJob)
    }

    /**
     * Update course timestamp to the current time
     * */
    suspend fun scheduleRefresh(courseId: Int) {
        val currentTimestamp = System.currentTimeMillis()
        // Passes 0 as the last argument where updateCourseTimestamp passes 1, then resets the
        // course.
        courseRepository.setCourseCertificationUpdatedAt(courseId, currentTimestamp, 0)
        courseRepository.resetCourse(courseId)
    }

    private suspend fun updateCourseTimestamp(courseId: Int) {
        val currentTimestamp = System.currentTimeMillis()
        courseRepository.setCourseCertificationUpdatedAt(courseId, currentTimestamp, 1)
    }

    companion object {
        /** A course is completed once: not when it is already the last finished one. */
        suspend fun shouldComplete(manager: CourseProgressManager, courseId: Int): Boolean = !manager.isLastFinishedCourse(courseId)

        suspend fun completeCourse(manager: CourseProgressManager, course: CourseItem) = manager.unlockNextCourse(course)

        // The section chain on the course's progress rows (conversation, vocabulary, grammar).
        suspend fun syncChallenges(manager: CourseProgressManager, course: CourseItem, items: List<*>) =
            manager.updateConversation(course, items.filterIsInstance<CourseProgress>())

        /**
         * As in syncChallenges, entries that are not CourseProgress are dropped, and an empty
         * result leaves the section unfinished, so nothing is written.
         */
        suspend fun syncReviews(manager: CourseProgressManager, course: CourseItem, items: List<*>) =
            manager.updateVocabulary(course, items.filterIsInstance<CourseProgress>())

        suspend fun syncLessons(manager: CourseProgressManager, course: CourseItem, items: List<*>) =
            manager.updateGrammar(course, items.filterIsInstance<CourseProgress>())

        /**
         * True when any element is a CourseProgress of that section; other element types fail the
         * safe cast and count as no match.
         */
        fun hasSection(items: List<*>, section: SectionKind): Boolean =
            items.any { (it as? CourseProgress)?.section == section }
    }
}
