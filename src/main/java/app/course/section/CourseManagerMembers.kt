package app.course.section

import androidx.lifecycle.SavedStateHandle
import androidx.room.util.performSuspending
import app.content2.CourseManager
import app.content2.CourseUiState
import app.course.CourseItem
import app.course.LessonState
import app.data.CourseProgressPercentUpdate
import app.data.MedalCourseDao
import app.playback.PlaybackType
import app.shiva.core.CourseProgressResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

// Missing from the tree, written from CourseViewModel (the section screen's): what it reads of the course manager.

typealias CourseSection = course.CourseSection

val CourseManager.courseState: StateFlow<CourseUiState> get() = uiState

/** The open course once it is finished, as the finish event listenForFinish takes (null before). */
val CourseManager.courseActions: Flow<Pair<CourseItem, Int>?>
    get() = uiState.map { state -> state.currentCourse.takeIf { it.courseState == LessonState.FINISHED }?.let { it to state.courseId } }
        .distinctUntilChanged()

suspend fun CourseManager.handleCourseAction(action: Pair<*, *>?) = listenForFinish(action)

val CourseManager.progressResults: StateFlow<CourseProgressResult> get() = progressTimer.time

val CourseManager.playbackTypes: StateFlow<PlaybackType> get() = progressTimer.playStateView

suspend fun CourseManager.play(type: PlaybackType) = progressTimer.play(type)

/** The route's COURSE_ID opens the course. */
suspend fun CourseManager.restore(savedStateHandle: SavedStateHandle) {
    savedStateHandle.get<Any>("COURSE_ID")?.toString()?.toIntOrNull()?.let { setCourseId(it) }
}

/** The open course is extracted again. */
suspend fun CourseManager.refresh() {
    runExtraction(uiState.value.currentCourse, { status -> uiState.update { it.copy(courseExtractionState = status) } }) { content ->
        if (content != null) uiState.update { it.copy(courseContent = content) }
    }
}

/** The timer's achieved progress is the course's progress. */
suspend fun CourseManager.onProgressResult(result: CourseProgressResult) {
    val dao = courseData.courseRepository as MedalCourseDao
    performSuspending(dao.database, false, true, CourseProgressPercentUpdate(result.courseId, result.newAchievedProgress.toFloat()))
}
