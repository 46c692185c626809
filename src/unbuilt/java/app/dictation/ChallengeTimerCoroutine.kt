/*
 * Runs one of three view-model jobs, chosen by mode. Mode 0 waits five seconds and then sets
 * isBusy to true. Mode 1 applies a DataStoreTransform to the data store. Any other mode saves the
 * logger's progress value through Utils.saveAndNotify. Each branch is a two-step state machine on
 * label: step 0 starts the suspending call, and step 1 resumes after it. invoke always builds a
 * fresh instance through create, so label starts at 0 on every launch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dictation

import app.data.DataStoreTransform
import app.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class ChallengeTimerCoroutine(
    val viewModel: DictationViewModel,
    completion: Continuation<Any?>?,
    val mode: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the first run and 1 once the suspending call has started; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        // Any mode other than 0 or 1 is turned into 2, which invokeSuspend handles in its else
        // branch.
        return when (mode) {
            0 -> ChallengeTimerCoroutine(viewModel, continuation, 0)
            1 -> ChallengeTimerCoroutine(viewModel, continuation, 1)
            else -> ChallengeTimerCoroutine(viewModel, continuation, 2)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ChallengeTimerCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // label is set before the delay starts, so the later resume lands in step
                        // 1, where getOrThrow rethrows a cancellation or failure instead of
                        // continuing.
                        label = 1
                        // If the call finishes without suspending, execution falls through to the
                        // busy update within the same invocation.
                        if (suspend { delay(5000L) }.startCoroutineUninterceptedOrReturn(this) === suspended)
                            return suspended
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // After the delay the busy flag is switched on
                val busyState = viewModel.isBusy
                // The read-then-compareAndSet loop retries whenever another writer changes the
                // value between the read and the swap, so it exits only after true has been
                // written.
                while (true) {
                    val oldValue = busyState.value
                    if (busyState.compareAndSet(oldValue, true)) {
                        break
                    }
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dataStore = viewModel.dataStore
                        val transform = DataStoreTransform(2, null, 6)
                        // As in mode 0, label is advanced before the update starts, so a resume
                        // after suspension skips straight to the result check.
                        label = 1
                        if (suspend { dataStore.update(transform) }.startCoroutineUninterceptedOrReturn(this) === suspended)
                            return suspended
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val logger = viewModel.eventLogger4
                        label = 1
                        val repository = logger.dictationRepository
                        // A null progress value is passed to saveAndNotify as an empty string.
                        val value = logger.progressFlow.value
                        if (suspend { Utils.saveAndNotify(repository, value ?: "") }
                                .startCoroutineUninterceptedOrReturn(this) === suspended
                        ) return suspended
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
