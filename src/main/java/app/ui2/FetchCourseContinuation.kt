/*
 * Suspend lambda with two bodies picked by $type. Type 0 first clears the fetcher's error state
 * flow. It then calls FlowUtils.runWithConnection with the fetcher's context reference, handler
 * objects built around the fetcher and $onFetch, and itself as continuation. Type 1 builds a type
 * 0 block and hands it to JobLauncher.runExclusive, together with a PropertyAccessor that reads
 * and writes the view model's fetchCourseJob. In both bodies label is 0 at the start and 1 after
 * the single suspending call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui2

import app.coroutine.MultiCaseCoroutine
import app.jobs.JobLauncher
import app.provider.FlowUtils
import app.sync2.DashboardTask
import app.sync2.NetworkStateHandler
import app.ui.actions.ActionCoroutine
import app.ui.screens.ErrorInfo
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class FetchCourseContinuation(
    p2: DictationViewModel,
    val `$onFetch`: Function0<Unit>,
    completion: Continuation<Any?>?,
    val `$type`: Int // 0: fetches the course, 1: runs type 0 tracked by fetchCourseJob
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    val `$this_fetchCourse`: DictationViewModel = p2

    /**
     * Returns a new instance with the same view model, callback and type, but with the given
     * completion.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return when (`$type`) {
            0 -> FetchCourseContinuation(
                `$this_fetchCourse`,
                `$onFetch`,
                completion as Continuation<Any?>,
                0
            )
            else -> FetchCourseContinuation(
                `$this_fetchCourse`,
                `$onFetch`,
                completion as Continuation<Any?>,
                1
            )
        }
    }

    override fun invoke(
        param0: CoroutineScope,
        param1: Continuation<Unit>
    ): Any? {
        // Each call starts a fresh copy at label 0 and leaves this instance's label untouched.
        return (create(param0, param1) as FetchCourseContinuation).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (`$type`) {
            0 -> {
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        val fetcher = `$this_fetchCourse`.fetcher
                        // Set before the suspending call so that a resume with the result lands in
                        // case 1.
                        label = 1

                        // Reset the state flow to null before fetching
                        val mutableStateFlow = fetcher.pageCount as MutableStateFlow<ErrorInfo?>
                        // Retries until compareAndSet succeeds, so null is stored even if another
                        // writer changes the value between the read and the swap.
                        var prevValue: ErrorInfo?
                        do {
                            prevValue = mutableStateFlow.value
                        } while (!mutableStateFlow.compareAndSet(prevValue, null))

                        val temp = FlowUtils.runWithConnection(
                            fetcher.contextRef as WeakReference<*>,
                            NetworkStateHandler(fetcher, 0),
                            NetworkStateHandler(fetcher, 1),
                            ActionCoroutine(fetcher, null, 13),
                            DashboardTask(fetcher, `$onFetch`, null, 0),
                            MultiCaseCoroutine(fetcher, null, 9),
                            this
                        )
                        // Returns the marker when runWithConnection suspends; otherwise its result
                        // is dropped and the body returns Unit.
                        if (temp === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> `$result`.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        val viewModel = `$this_fetchCourse`
                        // Tag 0 makes the accessor's get and set reach
                        // DictationViewModel.fetchCourseJob; the name and getter signature
                        // describe that property to the reflection base class.
                        val jobProperty = PropertyAccessor(
                            0,
                            0,
                            DictationViewModel::class.java,
                            viewModel,
                            "fetchCourseJob",
                            "getFetchCourseJob()Lkotlinx/coroutines/Job;"
                        )
                        // Built with no completion and with type 0, so it runs the fetch body
                        // rather than this wrapper again.
                        val block = FetchCourseContinuation(viewModel, `$onFetch`, null, 0)
                        label = 1
                        if (JobLauncher.runExclusive(this, block, jobProperty) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after runExclusive; this case only rethrows a delivered failure.
                    1 -> `$result`.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
