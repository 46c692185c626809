/*
 * Packs many unrelated suspend blocks into one SuspendLambda class. stateId picks the body that
 * invokeSuspend runs, arg1 to arg3 hold the values each body captured, and label records where a
 * body stopped. invoke goes through create, which copies the captured slots into a fresh instance
 * bound to the caller's continuation, stores the invocation argument in arg1 or arg2 for some ids,
 * and then starts that instance at label 0. Every body follows the same order: check the incoming
 * result, set label to the next resume point, spill into the arg slots whatever must survive, make
 * the call, and return COROUTINE_SUSPENDED if the callee suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine5

import android.content.Intent
import android.os.Build
import android.os.Messenger
import android.util.Log
import app.actions2.DispatchLambda
import app.course.DownloadStatus
import app.course.DownloadTask
import app.dao.UpdateLambda
import app.defaults.DownloadCanceled
import app.defaults.DownloadFailed
import app.defaults.DownloadPaused
import app.defaults.DownloadResult
import app.defaults.DownloadSuccess
import app.load.LoadCallback
import app.load.LoadViewModel
import app.load.data.LoadLambda
import app.load.request.LoadRequest
import app.query.QueryLambda
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.sessions.SessionLifecycleService
import com.melritia.shiva.util.ModelFirebase
import com.melritia.shiva.worker.adm.AdmQueueWorker
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import androidx.work.ForegroundUpdater
import androidx.work.impl.WorkerWrapper
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.DisposableHandle
import androidx.compose.foundation.AbstractClickableNode
import androidx.work.ListenableWorker
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.DraggableState
import android.content.ServiceConnection
import com.google.firebase.sessions.SessionLifecycleServiceBinder
import com.google.firebase.sessions.SessionLifecycleServiceBinderImpl
import androidx.compose.animation.core.TweenSpec
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import androidx.work.Logger
import kotlin.jvm.functions.Function2

/**
 * Several suspend blocks sharing one class; [stateId] selects the block that runs.
 */
class StateMachineLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point inside the selected body; 0 means not started. Each body throws
     * IllegalStateException for any label it never assigns, so a resume that arrives before
     * invoke, or with a stray label, fails at once.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set once by the constructors and read by both create and invokeSuspend, so the two must
     * agree on which slot holds what. Ids 0 through 15 have their own branch; create rebuilds any
     * other id as 16, and invokeSuspend runs that id through its final else branch.
     */
    @JvmField
    val stateId: Int

    /**
     * Holds either a captured value or, for ids 4, 5, 7, 9, 10, 11 and 13, the argument passed to
     * invoke. Bodies 2, 3 and 13 also reuse it as a spill slot across suspensions, such as the
     * AnimationSpec in id 2 or the current DownloadTask in id 3, and null it once the value is no
     * longer needed.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Second captured value; for id 2 it receives the invocation argument, the target Float.
     * Bodies 2 and 3 also park an error object here while a suspending call is pending.
     */
    @JvmField
    var arg2: Any? = null

    /**
     * Read-only after construction, so bodies can read it on every entry without having to spill
     * it again before a suspension.
     */
    @JvmField
    val arg3: Any?

    constructor(
        block: Function2<Any?, Any?, Any?>,
        completer: CallbackToFutureAdapter.Completer<Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Id 4 runs the stored block and reports its outcome to the completer; the scope the block
        // receives is not known yet and is placed in arg1 by create.
        stateId = 4
        arg2 = block
        arg3 = completer
    }

    internal constructor(
        onPress: Function3<Any?, Any?, Any?, Any?>,
        pressScope: x.b0_2,
        position: PointerInputChange,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // All three slots come from here, so create for id 12 rebuilds from them and discards the
        // invocation argument.
        stateId = 12
        arg1 = onPress
        arg2 = pressScope
        arg3 = position
    }

    /**
     * One-capture form, used for ids 2 and 3: arg1 and arg2 start null and serve only as spill
     * slots or, for id 2, as the invocation argument.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, stateId: Int) : super(2, completion) {
        this.stateId = stateId
        arg3 = captured
    }

    /**
     * Two-capture form: values go to arg2 and arg3, leaving arg1 free for the invocation argument
     * that create writes for ids 5, 7, 9, 10 and 11. Branch 8 also builds an id 7 instance through
     * it with a null completion.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, stateId: Int) : super(2, completion) {
        this.stateId = stateId
        arg2 = first
        arg3 = second
    }

    /**
     * Three-capture form used for ids 0, 1, 8, 14, 15 and the load-request id; create rebuilds
     * these without storing the invocation argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        stateId: Int
    ) : super(2, completion) {
        this.stateId = stateId
        arg1 = first
        arg2 = second
        arg3 = third
    }

    constructor(
        job: Job,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Id 13 calls job.W first and only then runs the block with the scope that create puts in
        // arg1.
        stateId = 13
        arg2 = job
        arg3 = block
    }

    constructor(
        state: DraggableState,
        priority: MutatePriority,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Id 6 hands the priority, the state's c and b fields and the block to sc.A_2.j; no
        // invocation argument is kept.
        stateId = 6
        arg1 = state
        arg2 = priority
        arg3 = block
    }

    /**
     * Builds the instance that actually runs: same stateId, label back at 0, captured slots passed
     * through by position. value goes to arg1 for ids 4, 5, 7, 9, 10, 11 and 13, or to arg2 for id
     * 2; all other ids drop it. Example: an id 2 instance invoked with 300f yields a new instance
     * with arg2 = 300f and the same node in arg3, while the original keeps its own slots
     * unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (stateId) {
            0 -> StateMachineLambda(arg1, arg2, arg3, continuation, 0)
            1 -> StateMachineLambda(arg1, arg2, arg3, continuation, 1)
            2 -> {
                // Only arg3 is carried over for id 2, so a spec or target spilled into arg1 or
                // arg2 by a running instance never reaches the copy.
                val created = StateMachineLambda(arg3, continuation, 2)
                created.arg2 = value
                created
            }
            // Id 3 carries over only the worker, so the new instance starts its queue loop from
            // step 0 with empty spill slots.
            3 -> StateMachineLambda(arg3, continuation, 3)
            4 -> {
                val created = StateMachineLambda(arg2 as Function2<Any?, Any?, Any?>, arg3 as CallbackToFutureAdapter.Completer<Any?>, continuation)
                created.arg1 = value
                created
            }
            5 -> {
                val created = StateMachineLambda(arg2, arg3, continuation, 5)
                created.arg1 = value
                created
            }
            6 -> StateMachineLambda(arg1 as DraggableState, arg2 as MutatePriority, arg3 as Function2<Any?, Any?, Any?>, continuation)
            7 -> {
                val created = StateMachineLambda(arg2, arg3, continuation, 7)
                created.arg1 = value
                created
            }
            8 -> StateMachineLambda(arg1, arg2, arg3, continuation, 8)
            9 -> {
                val created = StateMachineLambda(arg2, arg3, continuation, 9)
                created.arg1 = value
                created
            }
            10 -> {
                val created = StateMachineLambda(arg2, arg3, continuation, 10)
                created.arg1 = value
                created
            }
            11 -> {
                val created = StateMachineLambda(arg2, arg3, continuation, 11)
                created.arg1 = value
                created
            }
            12 -> StateMachineLambda(arg1 as Function3<Any?, Any?, Any?, Any?>, arg2 as x.b0_2, arg3 as PointerInputChange, continuation)
            13 -> {
                val created = StateMachineLambda(arg2 as Job, arg3 as Function2<Any?, Any?, Any?>, continuation)
                created.arg1 = value
                created
            }
            14 -> StateMachineLambda(arg1, arg2, arg3, continuation, 14)
            15 -> StateMachineLambda(arg1, arg2, arg3, continuation, 15)
            else -> StateMachineLambda(arg1, arg2, arg3, continuation, 16)
        }
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation or the cast throws. The fresh instance from create is started
        // with Result.success(Unit) so its body begins at label 0; the return is either the body's
        // final value or COROUTINE_SUSPENDED, in which case the outcome later arrives through that
        // instance's completion.
        return (create(p1, p2 as Continuation<*>) as StateMachineLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Dispatches on stateId to one resumable body. On every entry result carries the outcome of
     * the call the body suspended on, or Unit on first entry, and getOrThrow rethrows a failure
     * from that call inside the body, where the body's own try blocks can catch it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stateId) {
            0 -> {
                // The press is read again on every entry, so it stays in arg2 through both
                // suspensions and is finally written to the node's B field.
                val press = arg2 as PressInteraction.Press
                // Label 1 resumes after sc.A_2.k and falls through to the interaction-source call;
                // label 2 resumes after that call, and only the B assignment remains.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        (arg3 as AbstractClickableNode).B = press
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The value v.t_2.a is passed to sc.A_2.k; label is set to 1 first, so a
                    // resumption lands after this call.
                    val tapDelay = v.t_2.a
                    label = 1
                    if (sc.A_2.k(tapDelay, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached both directly after the first call and on a label 1 resume; B is written
                // only after interactionSource.a has returned, on either the direct or the resumed
                // path.
                val interactionSource = arg1 as MutableInteractionSource
                label = 2
                if (interactionSource.a(press, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                (arg3 as AbstractClickableNode).B = press
                return Unit
            }
            1 -> {
                // Single suspension: after interactionSource.a returns, directly or through label
                // 1, arg3's a() runs; a null arg3 skips that call.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val interactionSource = arg1 as MutableInteractionSource
                    val interaction = arg2 as Interaction
                    label = 1
                    if (interactionSource.a(interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (arg3 as DisposableHandle?)?.a()
                return Unit
            }
            2 -> {
                // The node supplies the offset object, delay and velocity; arg1 and arg2 hold the
                // spec and target only while a call is pending.
                val marquee = arg3 as Node
                // Read once per entry; every reset below goes through this same object.
                val offset = marquee.x
                var failure: Throwable? = null
                when (label) {
                    0, 1 -> {
                        val target: Float?
                        val spec: AnimationSpec<Float>
                        if (label == 0) {
                            result.getOrThrow()
                            // The target is the invocation argument stored by create; null ends
                            // the body at once without touching the offset.
                            target = arg2 as Float?
                            if (target == null) {
                                return Unit
                            }
                            val initialDelay = marquee.o
                            val velocity = marquee.p
                            // Duration is the target divided by one thousandth of the absolute
                            // value from O0.f_2.x(marquee).x.X(marquee.p), rounded up. Example:
                            // target 300 with a value of 60 gives 300 / 0.06 = 5000; a value of 45
                            // gives 6666.67, rounded up to 6667.
                            val durationMillis =
                                ceil(target / (abs(O0.f_2.x(marquee).x.X(velocity)) / 1000.0f)).toInt()
                            val easing = t.v_2.d
                            // The third argument is 1200 minus marquee.o, since (-1200 + o) * -1 =
                            // 1200 - o; for o = 300 it is 900. The tween itself gets the computed
                            // duration, 1200 and the easing.
                            spec = t.c_2.r(3, TweenSpec(durationMillis, 1200, easing), (-1200 + initialDelay) * -1, 4)
                            // Target and spec are spilled before the first suspension because
                            // locals do not survive it; the label 1 resume reads them back from
                            // these slots.
                            arg2 = target
                            arg1 = spec
                            label = 1
                            // offset.e(this, 0f) is called before animating; if it suspends, label
                            // 1 resumes at the else branch below with the spilled values.
                            if (offset.e(this, 0.0f) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            spec = arg1 as AnimationSpec<Float>
                            target = arg2 as Float?
                            result.getOrThrow()
                        }
                        try {
                            val animated = marquee.x
                            // Both slots are cleared before animateTo; the label 2 resume never
                            // reads them, and an error is later parked in arg2 instead.
                            arg2 = null
                            arg1 = null
                            label = 2
                            if (animated.animateTo(target, spec, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Resume after animateTo; a failed animation arrives through getOrThrow and is
                    // captured the same way as a direct throw.
                    2 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Label 3 is the resume after the reset that followed a successful animation,
                    // so the body ends normally.
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    // Label 4 follows the reset after a failed animation: the parked error is
                    // rethrown, unless the reset call itself failed, in which case getOrThrow
                    // throws that error instead.
                    4 -> {
                        val error = arg2 as Throwable
                        result.getOrThrow()
                        throw error
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The offset is reset to zero whether the animation ended normally or not.
                if (failure == null) {
                    label = 3
                    if (offset.e(this, 0.0f) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                // The failure must survive the reset's suspension, so it is parked in arg2 for the
                // label 4 path.
                arg2 = failure
                arg1 = null
                label = 4
                // When the reset completes without suspending, the failure is rethrown right away
                // instead of through label 4.
                if (offset.e(this, 0.0f) !== COROUTINE_SUSPENDED) {
                    throw failure
                }
                return COROUTINE_SUSPENDED
            }
            3 -> {
                // Queue loop for AdmQueueWorker: take the next DownloadTask, mark it RUNNING,
                // download it, record the outcome, pass 200L to sc.A_2.k, and repeat. It ends with
                // success when worker.b() is true or no task is left, and with failure after any
                // Exception.
                val worker = arg3 as AdmQueueWorker
                val queue = worker.repository
                // Label 0 checks its result outside the try, but every resumed label checks it
                // inside, so a suspended queue or download call that fails still reaches the catch
                // and its analytics event.
                if (label == 0) {
                    result.getOrThrow()
                } else if (label !in 1..12) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    var task: DownloadTask? = null
                    var failed: DownloadFailed? = null
                    var next: Any? = null
                    var outcome: Any? = null
                    // Maps the label we resume at to the step that follows it.
                    var step = when (label) {
                        0 -> 0
                        1 -> {
                            next = result.getOrThrow()
                            1
                        }
                        2 -> {
                            task = arg1 as DownloadTask
                            result.getOrThrow()
                            2
                        }
                        3 -> {
                            task = arg1 as DownloadTask
                            outcome = result.getOrThrow()
                            3
                        }
                        4 -> {
                            task = arg1 as DownloadTask
                            result.getOrThrow()
                            4
                        }
                        5 -> {
                            task = arg1 as DownloadTask
                            result.getOrThrow()
                            5
                        }
                        // Labels 6 and 8 are resumes after the last write of the success and
                        // paused routes, so they go straight to step 10; label 12 is the resume
                        // after sc.A_2.k and falls into else, restarting at step 0.
                        6 -> {
                            result.getOrThrow()
                            10
                        }
                        7 -> {
                            task = arg1 as DownloadTask
                            result.getOrThrow()
                            6
                        }
                        8 -> {
                            result.getOrThrow()
                            10
                        }
                        9 -> {
                            // A failed download needs both the task and the DownloadFailed, so
                            // label 9 restores both; label 10 needs only the failure, which step 7
                            // moved into arg1.
                            failed = arg2 as DownloadFailed
                            task = arg1 as DownloadTask
                            result.getOrThrow()
                            7
                        }
                        10 -> {
                            failed = arg1 as DownloadFailed
                            result.getOrThrow()
                            8
                        }
                        11 -> {
                            result.getOrThrow()
                            9
                        }
                        else -> {
                            result.getOrThrow()
                            0
                        }
                    }
                    // Steps let a resume jump into the middle of the loop; each step either
                    // suspends with a label that the mapping above turns back into the following
                    // step, or sets step and continues in the same pass.
                    while (true) {
                        when (step) {
                            0 -> {
                                // When worker.b() returns true, the loop stops with success before
                                // taking another task.
                                if (worker.b()) {
                                    return ListenableWorker.Result.success()
                                }
                                label = 1
                                val dao = queue.dao
                                // The next task comes from X8.M0_2.k0 with the dao's database and
                                // QueryLambda(dao, 9); the value or COROUTINE_SUSPENDED lands in
                                // next, and a resume at label 1 restores it from result.
                                next = X8.M0_2.k0(this, dao.database, true, false, QueryLambda(dao, 9))
                                if (next === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 1
                            }
                            1 -> {
                                // A null task ends the work with success; a non-null value that is
                                // not a DownloadTask throws ClassCastException, which the catch
                                // turns into a failure result.
                                val current = next as DownloadTask? ?: return ListenableWorker.Result.success()
                                task = current
                                val id = current.id
                                // arg1 keeps the task alive across each suspension that still
                                // needs it and is cleared on routes that no longer do.
                                arg1 = current
                                label = 2
                                if (suspendCall { queue.updateStatus(id, DownloadStatus.RUNNING, null) } === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 2
                            }
                            2 -> {
                                val current = task as DownloadTask
                                arg1 = current
                                label = 3
                                outcome = suspendCall { worker.download(current) }
                                if (outcome === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 3
                            }
                            3 -> {
                                val current = task as DownloadTask
                                when (val downloadResult = outcome as DownloadResult) {
                                    is DownloadSuccess -> {
                                        // On success the file at destPath is described first, then
                                        // stored through X8.M0_2.k0 with UpdateLambda(fileInfo,
                                        // id, 0); status COMPLETED is written at step 4 and finish
                                        // runs at step 5.
                                        val fileInfo = worker.describeFile(File(current.destPath))
                                        val id = current.id
                                        arg1 = current
                                        label = 4
                                        if (X8.M0_2.k0(this, queue.dao.database, false, true, UpdateLambda(fileInfo, id, 0)) === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                        step = 4
                                    }
                                    is DownloadPaused -> {
                                        // A pause saves the downloaded byte count before the
                                        // status becomes PAUSED in step 6.
                                        val id = current.id
                                        val downloaded = downloadResult.downloaded
                                        arg1 = current
                                        label = 7
                                        if (suspendCall { queue.updateDownloadedBytes(id, downloaded) } === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                        step = 6
                                    }
                                    is DownloadFailed -> {
                                        val id = current.id
                                        val downloaded = downloadResult.downloaded
                                        arg1 = current
                                        arg2 = downloadResult
                                        // Before suspending, both the task and the failure are
                                        // spilled so that label 9 can rebuild step 7's inputs.
                                        label = 9
                                        if (suspendCall { queue.updateDownloadedBytes(id, downloaded) } === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                        // On the direct path failed is set here; on the resumed
                                        // path it was restored from arg2.
                                        failed = downloadResult
                                        step = 7
                                    }
                                    is DownloadCanceled -> {
                                        val id = current.id
                                        // Cancel writes status CANCELED with the message
                                        // "canceled" and then calls notifyChanged at step 9; the
                                        // task is not needed afterwards, so arg1 is cleared.
                                        arg1 = null
                                        label = 11
                                        if (suspendCall { queue.updateStatus(id, DownloadStatus.CANCELED, "canceled") } === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                        step = 9
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            4 -> {
                                val current = task as DownloadTask
                                val id = current.id
                                arg1 = current
                                label = 5
                                if (suspendCall { queue.updateStatus(id, DownloadStatus.COMPLETED, null) } === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 5
                            }
                            5 -> {
                                val current = task as DownloadTask
                                arg1 = null
                                label = 6
                                if (suspendCall { queue.finish(current) } === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 10
                            }
                            6 -> {
                                val id = (task as DownloadTask).id
                                arg1 = null
                                label = 8
                                if (suspendCall { queue.updateStatus(id, DownloadStatus.PAUSED, null) } === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 10
                            }
                            7 -> {
                                val id = (task as DownloadTask).id
                                val failure = failed as DownloadFailed
                                val message = failure.message
                                // The task id is already read, so arg1 now carries the failure to
                                // step 8 and arg2 is cleared.
                                arg1 = failure
                                arg2 = null
                                label = 10
                                if (suspendCall { queue.updateStatus(id, DownloadStatus.FAILED, message) } === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 8
                            }
                            8 -> {
                                // Only the failed and canceled routes call notifyChanged; success
                                // and paused go straight from their last write to step 10.
                                queue.notifyChanged()
                                worker.notifier.notifyFailed(failed as DownloadFailed)
                                step = 10
                            }
                            9 -> {
                                queue.notifyChanged()
                                step = 10
                            }
                            else -> {
                                // Every handled task ends here: sc.A_2.k is called with 200L and
                                // the loop goes back to step 0, so the body exits only through the
                                // two success returns or the catch.
                                arg1 = null
                                label = 12
                                if (sc.A_2.k(200L, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 0
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any Exception is printed, logged as a "download_exception" event with its
                    // message and stack trace, and reported as a failure result; the loop does not
                    // continue after it.
                    e.printStackTrace()
                    worker.analytics.logEvent(
                        "download_exception",
                        listOf(
                            ModelFirebase("message", e.message.toString()),
                            ModelFirebase("trace", e.stackTraceToString())
                        )
                    )
                    return ListenableWorker.Result.failure()
                }
            }
            4 -> {
                // The completer receives the outcome; once finished, the body itself returns Unit
                // rather than the block's value.
                val completer = arg3 as CallbackToFutureAdapter.Completer<Any?>
                // Valid labels are 0 (start) and 1 (resume after the block suspended).
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    result.getOrThrow()
                }
                try {
                    // On label 1 the block's value, or its failure, comes from result inside the
                    // try, so both the direct and the resumed path reach the same handlers.
                    val value = if (label != 0) {
                        result.getOrThrow()
                    } else {
                        val scope = arg1 as CoroutineScope
                        val block = arg2 as Function2<Any?, Any?, Any?>
                        label = 1
                        // The block runs with the scope that create stored in arg1 and this lambda
                        // as its continuation.
                        val returned = block.invoke(scope, this)
                        if (returned === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        returned
                    }
                    // A returned value goes to completer.a.
                    completer.a(value)
                } catch (e: CancellationException) {
                    // Cancellation sets completer.d and, when completer.b exists and its
                    // b.cancel(true) returns true, clears the completer's a, b and c fields.
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.b.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } catch (e: Throwable) {
                    // Any other throwable is handed to completer.b.
                    completer.b(e)
                }
                return Unit
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = arg1 as CoroutineScope
                    val collector = arg2 as FlowCollector<Any?>
                    // The channel is built from arg3 with the scope from arg1; the collector from
                    // arg2 and that channel are then passed with true to vc.n_2.p, the single
                    // suspension point.
                    val channel = (arg3 as kotlinx.coroutines.flow.internal.ChannelFlow<Any?>).j(scope)
                    label = 1
                    if (vc.n_2.p(collector, channel, true, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // state.c and state.b are passed with the priority and block into v.b0_2, and
                    // that object goes to sc.A_2.j; the body finishes when that call does.
                    val state = arg1 as DraggableState
                    val mutex = state.c
                    val scope = state.b
                    val priority = arg2 as MutatePriority
                    val block = arg3 as Function2<Any?, Any?, Any?>
                    label = 1
                    if (sc.A_2.j(v.b0_2(priority, mutex, block, scope, null), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            7 -> {
                // The state's d flag is set to true before the block runs and back to false once
                // it ends, whether it returned or threw; the error is rethrown only after that
                // reset. While the block is suspended, the flag stays true.
                val inProgress = (arg2 as x.k_2).d
                val error: Throwable? = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    // A failed result at label 0 is thrown before the flag is touched.
                    result.getOrThrow()
                    val scope = arg1 as ScrollScope
                    inProgress.setValue(true)
                    try {
                        val block = arg3 as Function2<Any?, Any?, Any?>
                        label = 1
                        if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                inProgress.setValue(false)
                if (error != null) {
                    throw error
                }
                return Unit
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val state = arg1 as x.k_2
                    val mutex = state.c
                    val scope = state.b
                    val priority = arg2 as MutatePriority
                    // Wraps the block from arg3 in an id 7 lambda with the same state, so id 7's
                    // flag handling runs inside sc.A_2.j. If that lambda is started through
                    // invoke, create binds the running copy to the caller's continuation and
                    // stores the scope in arg1, replacing the null completion.
                    val inner = StateMachineLambda(state, arg3, null, 7)
                    label = 1
                    if (sc.A_2.j(v.b0_2(priority, mutex, inner, scope, null), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dragScope = arg1 as DragScope
                    val block = arg2 as Function2<Any?, Any?, Any?>
                    val handler = arg3 as DraggableNode
                    // The drag scope and DraggableNode are bundled as DispatchLambda(7, ...), and
                    // that is what the block receives instead of the raw scope.
                    val callback = DispatchLambda(7, dragScope, handler)
                    label = 1
                    if (block.invoke(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val nestedScope = arg1 as NestedScrollScope
                    val block = arg2 as Function2<Any?, Any?, Any?>
                    val logic = arg3 as x.v0_2
                    // Same pattern as id 9, with DispatchLambda id 8 binding the nested scroll
                    // scope to the x.v0_2 object.
                    val callback = DispatchLambda(8, nestedScope, logic)
                    label = 1
                    if (block.invoke(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val latestScope = arg1 as ScrollScope
                    val logic = arg2 as x.v0_2
                    // logic.k takes the scope from this call before the block runs, so the block,
                    // which receives logic.l, always runs after k is updated.
                    logic.k = latestScope
                    val block = arg3 as Function2<Any?, Any?, Any?>
                    val nestedScope = logic.l
                    label = 1
                    if (block.invoke(nestedScope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val onPress = arg1 as Function3<Any?, Any?, Any?, Any?>
                    val pressScope = arg2 as x.b0_2
                    // Field c of the pointer change is turned into an offset by v0.a, and
                    // onPress.b receives the press scope, that offset and this lambda.
                    val position = (arg3 as PointerInputChange).c
                    val offset = v0.a(position)
                    label = 1
                    if (onPress.b(pressScope, offset, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            13 -> {
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    // The label 1 resume restores the scope spilled into arg1, since the job call
                    // may have suspended.
                    scope = arg1 as CoroutineScope
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = arg1 as CoroutineScope
                    val job = arg2 as Job
                    arg1 = scope
                    label = 1
                    if (job.W(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val block = arg3 as Function2<Any?, Any?, Any?>
                // The scope is no longer needed after the block call starts, so arg1 is cleared
                // first; a resume at label 2 discards the block's value and returns Unit.
                arg1 = null
                label = 2
                if (block.invoke(scope, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            14 -> {
                val worker = arg2 as ListenableWorker
                val wrapper = arg1 as WorkerWrapper
                // workSpec is read from the wrapper again on each entry, since only the arg slots
                // survive a suspension.
                val workSpec = wrapper.a_5
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        return result.getOrThrow()
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val context = wrapper.b
                    val foregroundUpdater = arg3 as ForegroundUpdater
                    val taskExecutor = wrapper.d
                    // Label is 1 before the optional promotion; when no promotion is needed,
                    // nothing suspends and the code continues straight to starting the worker.
                    label = 1
                    var foreground: Any? = Unit
                    // Expedited work before Android 12 has to be promoted to the foreground on the main thread.
                    if (workSpec.q && Build.VERSION.SDK_INT < 31) {
                        val mainThreadExecutor = taskExecutor.d
                        val promoted = sc.A_2.I(
                            sc.A_2.n(mainThreadExecutor),
                            G4.o_2(worker, workSpec, foregroundUpdater, context, null, 0),
                            this
                        )
                        // Only a suspended promotion is propagated; any other value from sc.A_2.I
                        // is ignored and execution continues.
                        if (promoted === COROUTINE_SUSPENDED) {
                            foreground = promoted
                        }
                    }
                    if (foreground === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val tag = app.ui.common2.B_2.a_5
                Logger.get().a(tag, "Starting work for " + workSpec.c)
                val future = worker.c()
                label = 2
                // The value of app.ui.common2.B_2.a is returned as is, either the final result or
                // COROUTINE_SUSPENDED; a resume at label 2 returns the delivered value unchanged.
                return app.ui.common2.B_2.a(future, worker, this)
            }
            15 -> {
                // Label 0 asks FirebaseSessionsDependencies for the subscriber map; label 1
                // resumes with that map, and label 2 runs the binding path.
                val sessions = arg1 as x7.m_2
                val subscribers: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        val settings = sessions.b
                        // The first non-null value of settings.a_5.e() and settings.b.a() wins,
                        // and null from both means enabled. Example: null then false disables
                        // listening; false then true also disables it, because the first value
                        // wins.
                        val enabled = settings.a_5.e() ?: settings.b.a() ?: true
                        if (!enabled) {
                            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                            return Unit
                        }
                        val backgroundDispatcher = arg2 as CoroutineContext
                        // The client is created on the background dispatcher, and its d field is
                        // the ServiceConnection used for binding.
                        val lifecycleClient = c5.l_2(backgroundDispatcher)
                        val binder = arg3 as SessionLifecycleServiceBinder
                        val messenger = Messenger(S2.b_2(backgroundDispatcher))
                        val serviceConnection = lifecycleClient.d as ServiceConnection
                        val binderImpl = binder as SessionLifecycleServiceBinderImpl
                        val firebaseApp = binderImpl.a
                        firebaseApp.a()
                        val applicationContext = firebaseApp.a.applicationContext
                        val intent = Intent(applicationContext, SessionLifecycleService::class.java)
                        Log.d("LifecycleServiceBinder", "Binding service to application.")
                        // The intent carries the process id as its action and the callback
                        // messenger as an extra, and is limited to the app's own package.
                        intent.action = android.os.Process.myPid().toString()
                        intent.putExtra("ClientCallbackMessenger", messenger)
                        intent.setPackage(applicationContext.packageName)
                        // A SecurityException counts as a failed bind.
                        val bindService = try {
                            applicationContext.bindService(intent, serviceConnection, 65)
                        } catch (e: SecurityException) {
                            Log.w("LifecycleServiceBinder", "Failed to bind session lifecycle service to application.", e)
                            false
                        }
                        // After a failed bind, unbindService is still called on the connection,
                        // and an IllegalArgumentException from it is only logged.
                        if (!bindService) {
                            try {
                                applicationContext.unbindService(serviceConnection)
                            } catch (e: IllegalArgumentException) {
                                Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", e)
                            }
                            Log.i("LifecycleServiceBinder", "Session lifecycle service binding failed.")
                        }
                        // The client is published in x7.N_2.c; if the x7.N_2.b flag was set, it is
                        // cleared and the client gets K(1), so that call happens once for each
                        // time the flag was set.
                        x7.N_2.c = lifecycleClient
                        if (x7.N_2.b) {
                            x7.N_2.b = false
                            lifecycleClient.K(1)
                        }
                        // A listener x7.k_2(1) is added to the app's j list after app.a() and a
                        // null check.
                        val app = sessions.a
                        val listener = x7.k_2(1)
                        app.a()
                        Preconditions.checkNotNull(listener)
                        app.j.add(listener)
                        return Unit
                    }
                    subscribers = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dependencies = FirebaseSessionsDependencies.a_5
                    label = 1
                    subscribers = dependencies.a(this)
                    if (subscribers === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // An empty subscriber map leads to the log line below, and the body ends without
                // binding.
                val iterable: Iterable<*> = (subscribers as Map<*, *>).values
                if (iterable !is Collection<*> || !iterable.isEmpty()) {
                    val iterator = iterable.iterator()
                    if (iterator.hasNext()) {
                        iterator.next()
                        throw ClassCastException()
                    }
                }
                Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                return Unit
            }
            else -> {
                // settings.value.count and the ordinal of settings.value.mode decide which
                // callback and LoadLambda variant are used, and a single repository.load call does
                // the work.
                val callbackTarget = arg3 as DispatchLambda
                val request = arg2 as LoadRequest
                val viewModel = arg1 as LoadViewModel
                val repository = viewModel.repository
                val settings = viewModel.settings
                // Both resume labels only check the result and finish, as nothing runs after load.
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val count = settings.value.count
                    val ordinal = settings.value.mode.ordinal
                    // Ordinal 0 pairs LoadCallback id 0 with LoadLambda id 1 and resume label 1;
                    // ordinal 1 pairs LoadCallback id 1 with LoadLambda id 0 and label 2; any
                    // other ordinal throws NoWhenBranchMatchedException.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw NoWhenBranchMatchedException()
                        }
                        val callback = LoadCallback(callbackTarget, 1)
                        label = 2
                        if (suspendCall { repository.load(count, request, LoadLambda(repository, callback, null, 0)) } !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                    } else {
                        val callback = LoadCallback(callbackTarget, 0)
                        label = 1
                        if (suspendCall { repository.load(count, request, LoadLambda(repository, callback, null, 1)) } !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                    }
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }

    /** Runs [block] with this lambda as its continuation; returns its value or [COROUTINE_SUSPENDED]. */
    private fun suspendCall(block: suspend () -> Any?): Any? {
        // Passing this as the completion means that, when block suspends, its result is later
        // delivered to this lambda's resumeWith, so invokeSuspend re-enters with the saved label
        // and finds the value in result; callers therefore set label before calling.
        return block.startCoroutineUninterceptedOrReturn(this)
    }
}
