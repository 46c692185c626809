package app.content2

import app.adm.AdmDownloadManager
import app.adm.observeActiveTasks
import app.course.CourseItem
import app.course.DownloadTask
import app.course.LessonState
import app.data.CourseDataSource
import app.data.MedalCourseDao
import app.defaults.DownloadableFile
import app.model.CourseItemType
import app.state.DecryptState
import app.storage.Settings
import app.term.TermStatus
import download.TermTitleModel
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.course.itemState

// Missing from the tree, written from CourseViewModel2: the course list joined with the ADM downloads, and the term
// selection read from it.

/** Every Course row. */
fun CourseDataSource.courseTable(): Flow<List<CourseItem>> = (this as MedalCourseDao).courseFlow()

/** The ADM's stored tasks that are not finished. */
val AdmDownloadManager.downloadStates: Flow<List<DownloadTask>> get() = dataSource.dataSource.observeActiveTasks()

/** The file the ADM is downloading now, with its progress. */
val AdmDownloadManager.pdfStates: StateFlow<DownloadableFile?> get() = pausedFlow

/** The tasks the queue delivered (finished), whose files the rows point at. */
val AdmDownloadManager.downloadedPtrs: StateFlow<List<DownloadTask>> get() = preferences

/** A course is downloading while an unfinished ADM task of type COURSE targets it. */
fun combineWithAdm(courses: List<CourseItem>, downloads: List<DownloadTask>): List<CourseItem> = courses.map { course ->
    course.copy(downloading = downloads.any { it.courseItemType == CourseItemType.COURSE && it.courseDatabaseId == course._id && it.status.downloading })
}

/** The current download's progress goes to its course. */
fun combineWithPdf(courses: List<CourseItem>, current: DownloadableFile?): List<CourseItem> = courses.map { course ->
    if (current?.course?.courseId == course.courseId) course.copy(downloadState = current.downloadState) else course
}

/** A completed task of the course whose file is on disk gives the course's file. */
fun combineWithDownloadedPtr(courses: List<CourseItem>, tasks: List<DownloadTask>): List<CourseItem> = courses.map { course ->
    val done = tasks.find { it.courseItemType == CourseItemType.COURSE && it.courseDatabaseId == course._id && it.status == app.course.DownloadStatus.COMPLETED && File(it.destPath).exists() }
    if (done != null && course.filePath.isEmpty()) course.copy(filePath = done.destPath, downloaded = true) else course
}

/** The row each course shows, from its state and its file: the first commit's CourseItem.itemState. */
fun combineStateWithCourse(courses: List<CourseItem>, state: DecryptState): List<CourseItem> = courses.map { course ->
    course.copy(rowType = course.itemState())
}

/** Index of the first course not finished in the last course list (-1 when none). */
val remainingCourseIndex = MutableStateFlow(-1)

fun updateRemIdx(courses: List<CourseItem>) {
    remainingCourseIndex.value = courses.indexOfFirst { it.courseState != LessonState.FINISHED }
}

/** A course as a term entry: its fetched title (else its group's), state and progress. */
fun CourseItem.toCourse(): TermTitleModel = TermTitleModel(
    termTitle = courseTitle ?: groupTitle,
    termStatus = if (courseState == LessonState.FINISHED) TermStatus.FINISHED else TermStatus.NOT_FINISHED,
    progress = progress
)

/** Index of the saved title in the list (-1 when absent). */
val courseListIndexLambda: suspend (List<TermTitleModel>, String) -> Int = { courses, title -> courses.indexOfFirst { it.termTitle == title } }

/** The selected index: the saved one, else the first term not finished. */
val courseListCalcLambda: suspend (List<TermTitleModel>, Int) -> Int = { courses, index ->
    if (index >= 0) index else courses.indexOfFirst { it.termStatus == TermStatus.NOT_FINISHED }
}

val activeCourseLambda: suspend (List<TermTitleModel>, Int) -> TermTitleModel? = { courses, index -> courses.getOrNull(index) }

val nextCourseLambda: suspend (List<TermTitleModel>, Int) -> TermTitleModel? = { courses, index -> if (index < 0) null else courses.getOrNull(index + 1) }

/** An update is available when a course's stored file is older than the server's. */
val contentCaseLambda: suspend (Settings, List<CourseItem>) -> Boolean = { _, courses -> courses.any { it.updateRequired } }
