/*
 * Resume bodies for several suspend blocks, each written as a state machine keyed by label. On
 * first entry, label 0 does the setup and sets label to 1 before its single suspending call. If
 * that call returns COROUTINE_SUSPENDED, the marker is passed up. A later resume enters with label
 * 1, rethrows any failure carried in the result, and ends with Unit. The abstract properties
 * supply the captured inputs (savedValue, receiver, extra) and the resume point (label). Kind 6
 * differs from the rest: it catches the block's outcome, value or failure, and uses it to complete
 * a CompletableDeferred.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.content3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ReceiveChannel
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import kotlin.Pair

// The library code SuspendBlock's library kinds (2, 3, 4, 6, 7, 22, 25) held as inlined copies, kept here unchanged
// (library internals are never built); each of those kinds now runs the library's own lambda.
private abstract class SuspendBlockLibraryCopies {
    /**
     * savedValue holds each kind's first input, such as a scope, an event or a pair. Kind 6
     * overwrites it with the deferred so the deferred survives a suspension. label is 0 on first
     * entry and 1 once the suspending call has been made.
     */
    abstract var savedValue: Any?
    abstract var receiver: Any?
    abstract val extra: Any?
    abstract var label: Int

    // Kind 2: material3's anchored drag: the block runs in the state's drag scope on the latest anchors (AnchoredDraggableState.anchoredDrag).
    fun kind2(result: Result<Any?>): Any? {
                // A label other than 0 or 1 means the body was resumed without having been
                // started, so it throws.
                when (label) {
                    0 -> {
                        // Calling getOrThrow first means a failure the body was started with is
                        // rethrown before any work is done.
                        result.getOrThrow()
                        val event = savedValue as a0.o_2
                        val handler = receiver as Function3<Any?, Any?, Any?, Any?>
                        val target = (extra as a0.j_2).m
                        // label is set before the call so that, if the call suspends, the next
                        // resume takes branch 1 and does not run this step again.
                        label = 1
                        // If the call does not suspend, control falls through to the final return
                        // of Unit straight away.
                        if (handler.b(target, event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // After a suspension only a failure matters: getOrThrow rethrows it, and a
                    // normal value is dropped.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
    }

    // Kind 3: material3's anchored drag toward a target: the block runs on the latest anchors and target (AnchoredDraggableState.anchoredDrag).
    fun kind3(result: Result<Any?>): Any? {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The saved input is a pair, and its two parts become separate arguments
                        // to the four-argument handler, alongside the target read from extra.
                        val state = savedValue as Pair<*, *>
                        val first = state.a as a0.o_2
                        val second = state.b
                        val handler = receiver as Function4<Any?, Any?, Any?, Any?, Any?>
                        val target = (extra as a0.j_2).m
                        label = 1
                        if (handler.i(target, first, second, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
    }

    // Kind 4: lifecycle's repeatOnLifecycle: the action runs each time the lifecycle reaches the state, on the main dispatcher (R8 fixed the state; STARTED taken).
    fun kind4(result: Result<Any?>): Any? {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = savedValue as CoroutineScope
                        // The dispatcher is read from a static holder on each first entry, not
                        // captured.
                        val dispatcher = xc.n_2.a.f
                        val lifecycle = receiver as Lifecycle
                        val action = extra as LifecycleAction
                        // The lifecycle, scope and action are packed into one block, which is then
                        // passed together with the dispatcher to a single suspending call.
                        val block = J4.h(lifecycle, scope, action, null)
                        label = 1
                        if (sc.A_2.I(dispatcher, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
    }

    // Kind 6: Room's runBlockingUninterruptible: the block's outcome, value or failure, completes the deferred.
    fun kind6(result: Result<Any?>): Any? {
                // deferred and outcome get a value on both valid branches, so the shared
                // completion code after the when works whether fn finished at once or after a
                // resume.
                val deferred: Any?
                val outcome: Result<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = savedValue as CoroutineScope
                        deferred = receiver as CompletableDeferred<Any?>
                        val fn = extra as Function2<Any?, Any?, Any?>
                        outcome =
                                try {
                                    // The deferred replaces the scope in savedValue before fn
                                    // runs, because the label 1 branch has no other way to find
                                    // the deferred.
                                    savedValue = deferred
                                    label = 1
                                    // A throw from fn is caught and turned into a failed outcome,
                                    // so the deferred is completed even when the block fails.
                                    val out = fn.invoke(scope, this)
                                    // If fn suspends, the body returns here and the label 1 branch
                                    // completes the deferred later.
                                    if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                    Result.success(out)
                                } catch (t: Throwable) {
                                    Result.failure(t)
                                }
                    }
                    1 -> {
                        deferred = savedValue as Deferred<Any?>
                        outcome =
                                try {
                                    // The value or failure fn resumed with is wrapped the same way
                                    // as a value fn returned directly.
                                    Result.success(result.getOrThrow())
                                } catch (t: Throwable) {
                                    Result.failure(t)
                                }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: if fn returns 42 without suspending, outcome is success(42), failure is
                // null, and the first branch runs with 42. If fn throws, the second branch runs
                // with that exception instead.
                val failure = outcome.exceptionOrNull()
                val self = deferred as CompletableDeferred<Any?>
                if (failure == null) {
                    self.S(outcome.getOrNull())
                } else {
                    self.k0(failure)
                }
                return Unit
    }

    // Kind 7: the recomposer's runner: the block runs with the parent frame clock (Recomposer.recompositionRunner).
    fun kind7(result: Result<Any?>): Any? {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = savedValue as CoroutineScope
                        val fn = receiver as c0.w0_2
                        label = 1
                        // The call's return value is not checked. Label 1 is stored and
                        // COROUTINE_SUSPENDED is always returned, so this kind can only finish by
                        // being resumed into branch 1.
                        fn.b(scope, extra as c0.X_2, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
    }

    // Kind 22: MotionLayout's drag handling: drag start, drag, end and cancel go to the swipe handler through the drag channel (motionPointerInput).
    fun kind22(result: Result<Any?>): Any? {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = savedValue as PointerInputScope
                        // A new VelocityTracker is made on each run. The tracker and the channel
                        // are shared by every object built here, and all of those objects go
                        // together with the scope into one suspending call.
                        val helper = VelocityTracker()
                        val node = receiver as app.constraints.V_2
                        val start = app.constraints.E_2(node, 0)
                        val resume = C0.c_2(helper, 26)
                        val channel = extra as ReceiveChannel
                        val playStop = app.constraints.F_2(channel, helper, 0)
                        val shuffle = app.constraints.F_2(channel, helper, 1)
                        val query = M0.M_2(7, helper, channel)
                        label = 1
                        if (x.H0_2.c(scope, app.constraints.C_2(start, resume, query, shuffle, playStop, null), this) ===
                                        COROUTINE_SUSPENDED
                        )
                                return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
    }

    // Kind 25: InfiniteTransition.run's frame loop: each frame advances the transition's animations (tooling override kept).
    fun kind25(result: Result<Any?>): Any? {
                // receiver is cast before the when, so a receiver of another type fails even on a
                // resume with label 1.
                val holder = receiver as androidx.compose.animation.core.InfiniteTransition
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = savedValue as ProduceStateScope<Any?>
                        // A snapshot flow is built from the transition. Its suspending call gets a
                        // collector that holds the produce-state scope, the transition and the
                        // MutableState from extra.
                        val shared = snapshotFlow(B4.p(holder, 25))
                        val collector = MappingCollector(flow, holder, extra as MutableState<Any?>, 5)
                        label = 1
                        if (shared.c(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
    }

}
