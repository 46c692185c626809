/*
 * Passes a CourseProgressUpdate for word course content to M0_2.k0 with the repository's database,
 * then invokes onResult. It uses the same two-level state machine as OpenExerciseCoroutine. With
 * stateIndex 1, it hands a stateIndex 0 instance and the view model's reviewAgainJob property to
 * mc.h.y. With stateIndex 0, it does the work.
 */
package exercise

import Sb.A_2
import app.data.CourseProgressUpdate
import app.data.MedalCourseDao
import app.course.SectionKind
import X8.M0_2
import Yb.j_2
import Za.q_2
import app.ui.compose4.k_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.lesson.ContentType

class ReviewAgainCoroutine(
    val viewModel: CourseViewModel,
    val onResult: q_2,
    completion: Continuation<Any?>?,
    val stateIndex: Int
) : j_2(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    var label = 0

    override fun a(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (stateIndex) {
            0 -> ReviewAgainCoroutine(viewModel, onResult, completion, 0)
            else -> ReviewAgainCoroutine(viewModel, onResult, completion, 1)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (a(completion, scope) as ReviewAgainCoroutine).o(A_2.a)
    }

    override fun o(result: Any?): Any? {
        val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
        if (stateIndex != 0) {
            when (label) {
                0 -> {
                    k_2.V(result)
                    val jobProperty = viewModel::reviewAgainJob
                    val reviewAgain = ReviewAgainCoroutine(viewModel, onResult, null, 0)
                    label = 1
                    if (mc.h.y(this, reviewAgain, jobProperty) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> k_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return A_2.a
        }

        when (label) {
            0 -> {
                k_2.V(result)
                val manager = viewModel.courseManager
                // label becomes 1 before the call, so whether k0 returns directly or resumes
                // later, the code after the when runs once and calls onResult.
                label = 1
                // The course id is read from the UI state's value at this moment, not collected as
                // a flow.
                val userId = manager.uiStateFlow.value.courseId
                val time = System.currentTimeMillis()
                // Throws ClassCastException if the repository is any other type, before k0 is
                // called or onResult runs.
                val dao = manager.courseData.courseRepository as MedalCourseDao
                val outcome = M0_2.k0(this, dao.database, false, true,
                    CourseProgressUpdate(time, userId, dao, SectionKind.WORD, ContentType.COURSE))
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> k_2.V(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Not reached if k0 throws, so onResult only follows a finished k0 call.
        onResult.invoke()
        return A_2.a
    }
}
