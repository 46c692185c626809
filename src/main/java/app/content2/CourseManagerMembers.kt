package app.content2

import androidx.room.util.performSuspending
import app.content.model.ContentType
import app.content.model.ExtractionState
import app.course.CourseItem
import app.course.CourseProgress
import app.course.LessonState
import app.course.ProgressSection
import app.course.SectionKind
import app.course.toCourseSection
import app.data.CourseDataSource
import app.data.CourseProgressUpdate
import app.data.MedalCourseDao
import com.melritia.shiva.model.content.CourseDetail
import app.shiva.core.CourseProgressResult
import app.shiva.core.PlaybackController
import app.shiva.core.ProgressState
import com.melritia.shiva.model.content.ModelContent
import app.coroutine.MultiCaseCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import download.LessonSectionItem

// Missing from the tree, written from CourseViewModel: the course content by section, the section chain run on the
// progress of the open course, and the progress writes (the generated CourseProgressUpdate).

/** The course's content by section, in the chain's order. */
val ModelContent.sections: Map<SectionKind, List<CourseDetail>>
    get() = linkedMapOf(
        SectionKind.CONVERSATION to listOf(conversation), SectionKind.WORD to vocabs, SectionKind.GRAMMAR to grammar,
        SectionKind.LISTENING_SPEAKING to speaking_listening, SectionKind.QUIZ to quiz
    )

val ModelContent.lessons: List<CourseDetail> get() = sections.values.flatten()

/** The progress row of each lesson. */
val ModelContent.progress: List<CourseProgress> get() = lessons.map { it.progress }

/** The sections that have content. */
val ModelContent.skills: List<SectionKind> get() = sections.filterValues { it.isNotEmpty() }.keys.toList()

/** The course's state of its section (the quiz's is the course's own). */
fun CourseItem.sectionState(section: ProgressSection): LessonState = when (section) {
    SectionKind.CONVERSATION -> conversationState
    SectionKind.WORD -> vocabularyState
    SectionKind.GRAMMAR -> grammarState
    SectionKind.LISTENING_SPEAKING -> listeningSpeakingState
    else -> courseState
}

/** The course's section is open (in progress or finished). */
fun CourseItem.hasProgress(contentType: ContentType, section: ProgressSection): Boolean = sectionState(section) != LessonState.LOCKED

/**
 * The course's section rows (the section screen's list): one per section its extracted content has, with the course's
 * state of the section and the share of the section's stored progress rows that are finished; none before extraction.
 */
fun CourseUiState.sectionItems(): List<LessonSectionItem> =
    if (courseExtractionState != ExtractionState.EXTRACTED) emptyList()
    else courseContent.skills.map { skill ->
        val rows = courseItems.filter { it.section == skill }
        val finished = rows.count { it.currentState == LessonState.FINISHED }
        LessonSectionItem(skill.toCourseSection(), currentCourse.sectionState(skill), progress = if (rows.isEmpty()) 0f else finished * 100f / rows.size)
    }

/** Runs the section chain on every change of the course's progress. */
suspend fun CourseProgressManager.observeCourse(courseId: Int) {
    progressFlow.collect { all ->
        val course = courseList.value.find { it.courseId == courseId } ?: return@collect
        val progress = all.filter { it.courseId == courseId }
        updateConversation(course, progress)
        updateVocabulary(course, progress)
        updateGrammar(course, progress)
    }
}

/** A finish event carries the finished course first: MultiCaseCoroutine case 16 gives its stars, history entry and the next course. */
suspend fun CourseProgressManager.listenFinish(finishEvent: Pair<*, *>) {
    val course = finishEvent.first as? CourseItem ?: return
    MultiCaseCoroutine(this, course to progressFlow.first().filter { it.courseId == course.courseId }, null, 16).invoke(null)
}

/** The course's progress rows of the section and content type go back to the start. */
suspend fun CourseDataSource.updateProgressSection(courseId: Int, section: ProgressSection, contentType: ContentType, updatedAt: Long) {
    val dao = this as MedalCourseDao
    performSuspending(dao.database, false, true, CourseProgressUpdate(updatedAt, courseId, dao, section, contentType))
}

/** One progress row's state and wrong answer, to be synced. */
suspend fun CourseDataSource.updateCourseProgressLocal(progressId: Int, state: LessonState, incorrectAnswer: String?) {
    val dao = this as MedalCourseDao
    performSuspending(dao.database, false, true, CourseProgressUpdate(dao, state, System.currentTimeMillis(), incorrectAnswer, progressId))
}

inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** The opened course is the one being read. */
suspend fun CourseViewModel.trackCourse(course: CourseItem) {
    courseData.settingsStore.updateData { it.copy(currentReadingCourseId = course.courseId) }
}

/** PlaybackController's play state, timer result and timed course, under the names CourseViewModel reads. */
val PlaybackController.state: MutableStateFlow<ProgressState> get() = playState

val PlaybackController.progress: StateFlow<CourseProgressResult> get() = time

/** The course the timer's last progress is for, as text; empty until a PlaybackRunnable posts progress. */
val PlaybackController.contentUriFlow: Flow<String> get() = time.map { if (it.courseId < 0) "" else it.courseId.toString() }
