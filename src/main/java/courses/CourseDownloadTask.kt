package courses

import app.course.Course
import app.course.LessonState
import app.course.click.CommitTextCommand
import app.course.click.CourseClickAction
import dashboard.CourseClickTarget
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from its one caller, the route table's kind 19: what a click on a course of the list does. A locked course
 * asks for the purchase (the stricter reading: the click's data says nothing more); a course not downloaded yet, or
 * one needing an update, opens the download manager; else the course's sections open.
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
            course.courseState == LessonState.LOCKED -> onOpen(object : CommitTextCommand() {})
            !course.downloaded || course.updateRequired -> openManager()
            else -> onOpen(CourseClickAction(CourseClickTarget.SECTION, course))
        }
    }
}
