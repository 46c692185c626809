package courses

import app.course.Course
import app.course.LessonState
import app.course.click.CommitTextCommand
import app.course.click.CourseClickAction
import app.course.click.CourseClickDialog
import app.model.CourseItemType
import dashboard.CourseClickTarget
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from its one caller, the route table's kind 19: what a click on a course of the list does. A locked course
 * asks to read the course in progress first (the locked-course dialog) when the user has a subscription, else (or with
 * no course in progress) asks for the purchase; a course not downloaded yet, or one needing an update, is queued with
 * the download manager (its row's id, its course id as the item key, which the delivery and the downloads list read),
 * which opens; else the course's sections open.
 */
class CourseDownloadTask(
    val viewModel: CourseViewModel,
    val course: Course,
    val openManager: () -> Unit,
    val onOpen: (Any?) -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            course.courseState == LessonState.LOCKED -> onOpen(viewModel.courseViewModel.courseList.value.firstOrNull { it.courseState == LessonState.IN_PROGRESS }
                ?.takeIf { viewModel.encryptedPreferences.hasActiveSubscription() }?.let { CourseClickDialog(it.courseTitle ?: it.title) }
                ?: object : CommitTextCommand() {})
            !course.downloaded || course.updateRequired -> {
                viewModel.admDownloadManager.enqueueDownload(course.downloadUrl, course.courseTitle ?: course.title,
                    CourseItemType.COURSE, course._id, course.courseId.toString())
                openManager()
            }
            else -> onOpen(CourseClickAction(CourseClickTarget.SECTION, course))
        }
    }
}
