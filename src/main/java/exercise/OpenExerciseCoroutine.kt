/*
 * Decides which exercise screen to navigate to after checking challenge progress, as an explicit
 * coroutine state machine. With stateIndex 1, it is an outer step that builds a stateIndex 0 copy
 * and hands it, with the view model's openExerciseJob property, to mc.h.y. With stateIndex 0, it
 * reads the word challenge progress rows and invokes onResult with OPEN_EXERCISE_RESULT when they
 * count as completed, otherwise OPEN_EXERCISE. label records where to resume after a suspension.
 */
package exercise

import Sb.A_2
import app.course.SectionKind
import app.course.CourseState
import app.course.CourseProgress
import Yb.j_2
import app.ui.compose4.k_2
import app.fetch.NavActionHandler
import kotlinx.coroutines.CoroutineScope
import app.flow2.n_2
import kotlin.coroutines.Continuation
import app.lesson.ContentType

class OpenExerciseCoroutine(
    val viewModel: CourseViewModel,
    val onResult: NavActionHandler,
    completion: Continuation<Any?>?,
    val stateIndex: Int
) : j_2(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    var label = 0

    /**
     * Makes a fresh instance with the same stateIndex and the given completion; value is ignored.
     */
    override fun a(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (stateIndex) {
            0 -> OpenExerciseCoroutine(viewModel, onResult, completion, 0)
            else -> OpenExerciseCoroutine(viewModel, onResult, completion, 1)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (a(completion, scope) as OpenExerciseCoroutine).o(A_2.a)
    }

    override fun o(result: Any?): Any? {
        val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
        if (stateIndex != 0) {
            when (label) {
                0 -> {
                    k_2.V(result)
                    val jobProperty = viewModel::openExerciseJob
                    val openExercise = OpenExerciseCoroutine(viewModel, onResult, null, 0)
                    // Set before the call so that, if it suspends, resumption enters branch 1 and
                    // returns without creating another inner step.
                    label = 1
                    if (mc.h.y(this, openExercise, jobProperty) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> k_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return A_2.a
        }

        var dataResult = result

        when (label) {
            0 -> {
                k_2.V(dataResult)
                val challengeExercisesFlow = viewModel.courseManager.progressRows(ContentType.CHALLENGE, SectionKind.WORD)
                label = 1
                dataResult = n_2.s(challengeExercisesFlow, this)
                if (dataResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> k_2.V(dataResult)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A null list gives null and so OPEN_EXERCISE, while an empty list counts as completed.
        // With three rows of which two are FINISHED, the all check fails and OPEN_EXERCISE is
        // sent.
        val challengeExercises = dataResult as List<*>?
        val isCompleted = challengeExercises?.let { list ->
            list.isEmpty() || list.all { (it as CourseProgress).currentState == CourseState.FINISHED }
        }

        if (isCompleted == true) {
            onResult.invoke(CourseNavEvent.OPEN_EXERCISE_RESULT)
        } else {
            onResult.invoke(CourseNavEvent.OPEN_EXERCISE)
        }

        return A_2.a
    }
}
