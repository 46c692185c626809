/*
 * Resume bodies for a two-argument suspend lambda that serves many cases. Each case is a private
 * method that reads its inputs from captured0, captured1 and captured2 and uses label as its
 * resume point. Most cases follow one pattern: a setup step, label set to 1, one suspending call
 * with COROUTINE_SUSPENDED passed up, then on resume a rethrow of any failure and a final Unit.
 * Case 0 reports whether a network request can be satisfied. Case 4 queues a bounds request. Case
 * 12 loops over a channel. Case 20 moves a paging event through several resumable steps. Case 28
 * keeps a pressed flag true only while its call runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.coroutine
import M3.*
import c0.*

import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import callbacks.ContentCallback
import chain.ChainRepairViewModel
import chain.RepairDoneCallback
import chainmodel.RepairChain
import app.chat.ChatViewModel
import chat.SuspendConversionReference
import chatstate.ChatErrorType
import com.melritia.shiva.alarm.ReminderAlarmReceiver
import com.melritia.shiva.worker.reminder.CourseReminderWorker
import com.melritia.shiva.worker.reminder.LeitnerReminderWorker
import dao.ChatContentDaoImpl
import dao.NotificationDaoImpl
import effects.AchievementEffects
import errors.RequestError
import events.AppEvent
import events.EventSink
import handlers.ErrorHandler
import models.AppNotification
import models.ChatContentStatus
import app.course.Reminder
import entity.ReminderType
import models.ShowingChatContent
import network.RequestRunner
import app.notification.NotificationHelper as NotificationScheduler
import app.notification.SaveNotificationBlock
import notificationtypes.NotificationType
import repair.ChainRepairer
import repair.RepairChainBlock
import requests.SubmitRequest
import screens.ContentScreenModel
import submit.SubmitViewModel
import util.NotificationTypeUtils
import util.UiErrors
import viewmodels.RequestCallback
import viewmodels.RequestStepBlock
import viewmodels.RequestSubmitBlock
import viewmodels.RequestViewModel
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ContentInViewNode.Request
import androidx.compose.animation.core.Animatable
import androidx.navigation.NavBackStackEntry
import androidx.paging.PageEvent
import androidx.paging.LoadType
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.ProducerScope
import androidx.compose.runtime.snapshotFlow
import androidx.work.Logger
import androidx.compose.runtime.MutableFloatState

// The library code MultiCaseSuspendLambda's library kinds (0, 1, 4, 12, 20) held as inlined copies, kept here unchanged
// (library internals are never built); those kinds now run the library's own suspend lambda.
private abstract class MultiCaseSuspendLambdaLibraryCopies(completion: Continuation<*>?) : SuspendLambda(2, completion as Continuation<Any?>?) {
    /**
     * The three slots are untyped, and each case casts them to its own types. Case 12 reuses
     * captured0 and captured1 to keep the channel and iterator across a suspension. label starts
     * at 0.
     */
    @JvmField var captured0: Any? = null
    @JvmField var captured1: Any? = null
    @JvmField var captured2: Any? = null
    @JvmField var label = 0

    /**
     * Case 0 registers a callback for the captured network request and reports an initial state.
     * It then stays suspended in one call that holds an unregister object.
     */
    private fun case0(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = captured0 as ProducerScope<Any?>
                val request = (captured1 as w4.d_2).a()
                // With no request, a call is made on the producer with null and false, and the
                // body ends without suspending or registering anything.
                if (request == null) {
                    val producer = scope as uc.q_2
                    producer.d.k(null, false)
                    return Unit
                }
                // A job is started in the producer scope. The state callback built from that job
                // and the scope is used by both API-level paths below.
                val job = sc.A_2.x(scope, null, null, B4.h(captured2 as B4.j_2, scope, null, 0), 3)
                val onConstraintState = B4.g_2(0, job, scope)
                val unregister: B4.d_2
                // From API level 30, one shared callback serves every request. Requests are kept
                // in a map under a lock, and the shared callback is registered only when the map
                // was empty before this insert.
                if (Build.VERSION.SDK_INT >= 30) {
                    val sharedCallback = B4.n_2.a_5
                    val connectivityManager = (captured2 as B4.j_2).a_5
                    synchronized(B4.n_2.b) {
                        val callbacks = B4.n_2.c
                        val empty = callbacks.isEmpty()
                        callbacks.put(onConstraintState, request)
                        if (empty) {
                            Logger.get()
                                .a(B4.s_2.a, "NetworkRequestConstraintController register shared callback")
                            A4.d_2.w(connectivityManager, sharedCallback)
                        }
                        Logger.get().a(B4.s_2.a, "NetworkRequestConstraintController send initial capabilities")
                        val capabilities: NetworkCapabilities?
                        if (B4.n_2.e) {
                            capabilities = B4.n_2.d
                        } else {
                            capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            B4.n_2.d = capabilities
                            B4.n_2.e = true
                        }
                        // The initial state depends on whether the request can be satisfied by the
                        // current capabilities.
                        onConstraintState.invoke(if (request.canBeSatisfiedBy(capabilities)) B4.a.a else B4.b_2(7))
                    }
                    unregister = B4.d_2(onConstraintState, connectivityManager, sharedCallback, 1)
                } else {
                    val connectivityManager = (captured2 as B4.j_2).a_5
                    val callback = B4.e_2(onConstraintState)
                    // registered starts false and is set only after registerNetworkCallback
                    // returns. The unregister object receives it, so it reflects whether
                    // registration succeeded.
                    val registered = Ref.BooleanRef()
                    try {
                        Logger.get().a(B4.s_2.a, "NetworkRequestConstraintController register callback")
                        connectivityManager.registerNetworkCallback(request, callback)
                        registered.element = true
                    } catch (exception: RuntimeException) {
                        // The class-name check against TooManyRequestsException decides the
                        // outcome. If the check fails, the exception is rethrown. If it passes,
                        // the exception is logged and a state is reported without registering.
                        if (!pc.t_2.Q(exception.javaClass.name, "TooManyRequestsException", false)) {
                            throw exception
                        }
                        Logger.get()
                            .b(B4.s_2.a, "NetworkRequestConstraintController couldn't register callback", exception)
                        onConstraintState.invoke(B4.b_2(7))
                    }
                    unregister = B4.d_2(registered, connectivityManager, callback, 0)
                }
                // The unregister object is wrapped in onClose and passed with the scope to one
                // suspending call. The case stays suspended for as long as that call does.
                val onClose = B4.f_2(0, unregister)
                label = 1
                if (n1.a.h(scope, onClose, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Case 1 builds a flow from the request and passes it to one suspending call. The collector
     * for that call holds the captured2 object and the request.
     */
    private fun case1(result: Result<Any?>): Any? {
        val request = captured1 as F4.o_2
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val flow = (captured0 as B4.r_2).s(request)
                val collector = Aa.o_2(1, captured2 as B4.l_2, request)
                label = 1
                if (flow.c(collector, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Case 4 sets outcome to COROUTINE_SUSPENDED only when its request stays pending. Otherwise it
     * returns Unit.
     */
    private fun case4(result: Result<Any?>): Any? {
        var outcome: Any = Unit
        val node = captured0 as H.f_2
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val responder = node.o
                val boundsProvider = H.d_2(node, captured1 as NodeCoordinator, captured2 as C4.a)
                label = 1
                // label is set to 1 before the bounds are read, so a later resume goes to branch
                // 1.
                val initialBounds = boundsProvider.invoke() as Rect?
                var requested: Any?
                if (initialBounds != null && !responder.H0(initialBounds, responder.w)) {
                    // A continuation built around this body is stored in the Request together with
                    // the bounds provider. The queue holds that Request, and other code can resume
                    // it or pass it an exception.
                    val continuation = sc.k_2(1, X8.M0_2.e0(this))
                    continuation.u()
                    val request = Request(boundsProvider, continuation)
                    val modifier = responder.s
                    val queue = modifier.a
                    val bounds = boundsProvider.invoke() as Rect?
                    if (bounds == null) {
                        continuation.g(Unit)
                    } else {
                        continuation.w(t.t0_2(6, modifier, request))
                        // The scan walks index down from indices.b to indices.a. An existing
                        // request whose bounds are null is skipped.
                        val indices = mc.h.D(0, queue.c)
                        val first = indices.a
                        var index = indices.b
                        var inserted = false
                        if (first <= index) {
                            while (true) {
                                val existing = (queue.a[index] as Request).a.invoke() as Rect?
                                if (existing != null) {
                                    // If combining the new bounds with an existing request's
                                    // bounds yields the new bounds, the new request is inserted
                                    // right after that one and the scan stops. If the result
                                    // differs from the existing bounds, every request from the end
                                    // of the queue down to this index is given the interruption
                                    // exception.
                                    val intersection = bounds.e(existing)
                                    if (intersection == bounds) {
                                        index++
                                        queue.b(index, request)
                                        inserted = true
                                        break
                                    }
                                    if (intersection != existing) {
                                        val interrupted = CancellationException(
                                            "bringIntoView call interrupted by a newer, non-overlapping call"
                                        )
                                        var last = queue.c - 1
                                        if (index <= last) {
                                            while (true) {
                                                (queue.a[last] as Request).b.p(interrupted)
                                                if (last == index) {
                                                    break
                                                }
                                                last--
                                            }
                                        }
                                    }
                                }
                                if (index == first) {
                                    break
                                }
                                index--
                            }
                        }
                        // If no existing request matched, including when the queue is empty, the
                        // new request goes to the front.
                        if (!inserted) {
                            queue.b(0, request)
                        }
                        if (!responder.x_3) {
                            responder.I0()
                        }
                    }
                    // Any result other than COROUTINE_SUSPENDED becomes Unit, so this case returns
                    // only the marker or Unit.
                    requested = continuation.t()
                    if (requested != COROUTINE_SUSPENDED) {
                        requested = Unit
                    }
                } else {
                    requested = Unit
                }
                if (requested == suspended) {
                    outcome = suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }

    /**
     * Case 12 walks a channel with an iterator. Whenever the walk fails, the channel is cancelled
     * through cancelConsumed before the error is rethrown.
     */
    private fun case12(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val channel: uc.t_2
        val iterator: uc.b_2
        var hasNext: Any?
        if (label != 0) {
            if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
            iterator = captured1 as uc.b_2
            channel = captured0 as uc.t_2
            try {
                hasNext = result.getOrThrow()
            } catch (thrown: Throwable) {
                cancelConsumed(channel, thrown)
                throw thrown
            }
        } else {
            result.getOrThrow()
            val source = captured2 as uc.e_2
            channel = source
            try {
                iterator = uc.b_2(source)
                // The channel and iterator are stored, and label is set to 1, before each call
                // that may suspend, so that a resume can restore them.
                captured0 = channel
                captured1 = iterator
                label = 1
                hasNext = iterator.b(this)
                if (hasNext == suspended) {
                    return suspended
                }
            } catch (thrown: Throwable) {
                cancelConsumed(channel, thrown)
                throw thrown
            }
        }
        try {
            while (hasNext as Boolean) {
                iterator.c()
                // For each element, a flag is cleared and a state object is checked under the
                // lock. The follow-up call runs only after the lock has been released.
                P0.v0_2.b.set(false)
                var pendingChanges = false
                synchronized(m0.l_2.c) {
                    val modified = m0.l_2.j.h_2
                    if (modified != null && modified.h()) {
                        pendingChanges = true
                    }
                }
                if (pendingChanges) {
                    m0.l_2.a()
                }
                captured0 = channel
                captured1 = iterator
                label = 1
                hasNext = iterator.b(this)
                if (hasNext == suspended) {
                    return suspended
                }
            }
        } catch (thrown: Throwable) {
            // A failure anywhere in the loop cancels the channel with a cause and is then
            // rethrown.
            cancelConsumed(channel, thrown)
            throw thrown
        }
        // When the iterator reports no more elements, the loop ends normally and null is passed to
        // the channel.
        channel.a(null)
        return Unit
    }

    /**
     * A CancellationException cause is used as it is. Any other throwable is wrapped in a new
     * CancellationException that keeps the original as its cause, so the channel is always given a
     * cancellation.
     */
    private fun cancelConsumed(channel: uc.t_2, cause: Throwable) {
        var cancellation = cause as? CancellationException
        if (cancellation == null) {
            cancellation = CancellationException("Channel was consumed, consumer had failed")
            cancellation.initCause(cause)
        }
        channel.a(cancellation)
    }

    private fun case20(result: Result<Any?>): Any? {
        val event = captured0 as PageEvent<*>
        val presenter = captured1 as R3.a
        val unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        // 0: notify listeners, 1: apply insert, 2: after insert, 3: apply drop, 4: after drop
        var step = 0
        // The labels stand for these resume points: 2 after the refresh call; 3 and 5 after the
        // calls made when presenter.h holds true, before an insert or a drop; 4 and 6 after the
        // two refresher updates. Label 1 is never set in this case and is handled like 2.
        when (label) {
            0 -> {
                result.getOrThrow()
                // A refresh insert is handled by one call with the event's parts. step stays 0, so
                // afterwards only the listeners run.
                if (event is Q3.q_2 && event.a == LoadType.REFRESH) {
                    label = 2
                    if (R3.a.a(
                            captured1 as R3.a, event.b, event.c, event.d, true, event.e, event.f,
                            (captured2 as PagingData<*>).c, this
                        ) == suspended
                    ) {
                        return suspended
                    }
                } else if (event is Q3.q_2) {
                    // When presenter.h holds true, a suspending call runs first. Resuming at label
                    // 3 sets step 1, the same step the path without suspension takes.
                    if ((presenter.h as MutableStateFlow<Any?>).getValue() as Boolean) {
                        label = 3
                        if (sc.A_2.L(this) == suspended) {
                            return suspended
                        }
                    }
                    step = 1
                } else if (event is Q3.p) {
                    if ((presenter.h as MutableStateFlow<Any?>).getValue() as Boolean) {
                        label = 5
                        if (sc.A_2.L(this) == suspended) {
                            return suspended
                        }
                    }
                    step = 3
                } else if (event is Q3.r_2) {
                    (presenter.e as F4.m_2).k0(event.a, event.b)
                }
            }
            1, 2 -> result.getOrThrow()
            3 -> {
                result.getOrThrow()
                step = 1
            }
            4 -> {
                result.getOrThrow()
                step = 2
            }
            5 -> {
                result.getOrThrow()
                step = 3
            }
            6 -> {
                result.getOrThrow()
                step = 4
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // label 4 is stored before the refresher update, so resuming at that point continues with
        // step 2.
        if (step == 1) {
            (presenter.d as Q3.P_2).d(event)
            label = 4
            val refresher = presenter.k as LazyPagingItems<Any>
            refresher.c.setValue(refresher.b.i())
            if (unit == suspended) {
                return suspended
            }
            step = 2
        }
        if (step == 2) {
            run insert@{
                val loadStates = presenter.e as F4.m_2
                val insert = event as Q3.q_2
                loadStates.k0(insert.e, insert.f)
                val value = ((presenter.e as F4.m_2).d as StateFlow).a_5.getValue() as Q3.a?
                val combined = value?.d ?: throw IllegalStateException(
                    "PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event."
                )
                val prependEnd = combined.b.a
                val appendEnd = combined.c.a
                val loadType = insert.a
                // Example: an APPEND insert while the append end flag is true sets reachedEnd, and
                // no hint is sent.
                val reachedEnd = loadType == LoadType.PREPEND && prependEnd || loadType == LoadType.APPEND && appendEnd
                val allPagesEmpty = insert.b.all { (it as Q3.q0_2).b.isEmpty() }
                // A hint is sent only when the load did not reach the matching prepend or append
                // end, and either every inserted page is empty or the accessed index lies outside
                // the presented range.
                if (reachedEnd) {
                    return@insert
                }
                if (!allPagesEmpty) {
                    val pages = presenter.d as Q3.P_2
                    val placeholdersBefore = pages.c
                    // If the inserted pages are not all empty, the hint is also skipped when c is
                    // at most 0 and c plus b is at least 0. For example, c = -3 and b = 5 skip the
                    // hint.
                    if (placeholdersBefore <= 0 && placeholdersBefore + pages.b >= 0) {
                        return@insert
                    }
                }
                val hintReceiver = presenter.b as Q3.h?
                if (hintReceiver != null) {
                    val pages = presenter.d as Q3.P_2
                    val pageList = pages.a
                    // The walk subtracts page sizes until the index falls inside a page or the
                    // last page is reached. Example: c = -5 and page sizes 3 and 4 give an
                    // indexInPage of 5, then 2 on page 1.
                    var indexInPage = 0 - pages.c
                    var pageIndex = 0
                    while (indexInPage >= (pageList[pageIndex] as Q3.q0_2).b.size && pageIndex < pageList.lastIndex) {
                        indexInPage -= (pageList[pageIndex] as Q3.q0_2).b.size
                        pageIndex++
                    }
                    val page = pageList[pageIndex] as Q3.q0_2
                    val presentedIndex = 0 - pages.c
                    val lastIndex = pages.c() - pages.d - 1
                    val placeholdersBefore = pages.a()
                    val placeholdersAfter = pages.b()
                    hintReceiver.t(
                        Q3.s0_2(page.c, indexInPage, presentedIndex, lastIndex, placeholdersBefore, placeholdersAfter)
                    )
                }
            }
        }
        if (step == 3) {
            (presenter.d as Q3.P_2).d(event)
            label = 6
            val refresher = presenter.k as LazyPagingItems<Any>
            refresher.c.setValue(refresher.b.i())
            if (unit == suspended) {
                return suspended
            }
            step = 4
        }
        // After a drop, the load-state object is given a new object built from itself.
        if (step == 4) {
            val loadStates = presenter.e as F4.m_2
            kotlin.jvm.internal.l_2.f(null, "type")
            loadStates.D(B4.g_2(11, null, loadStates))
        }
        // Iterating over the CopyOnWriteArrayList works on a snapshot, so a listener that adds or
        // removes listeners does not change the current pass. A refresh insert also reaches this
        // point.
        if (event is Q3.q_2 || event is Q3.p) {
            for (listener in presenter.f as CopyOnWriteArrayList<Function0<*>>) {
                listener.invoke()
            }
        }
        return unit
    }

    /**
     * Case 15 attaches an object built from the paging scope to the job before the block in
     * captured2 runs with that scope.
     */
    private fun case15(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val pagingScope = captured0 as Q3.l0_2
                (captured1 as Job).Y(C0.c_2(pagingScope, 11))
                label = 1
                if ((captured2 as Function2<Any?, Any?, Any?>).invoke(pagingScope, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun case16(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val collector = captured0 as FlowCollector<Any?>
                // The accumulator starts from Q3.e_2.a and is held in a Ref, so the reducer object
                // built around it can change it from one upstream value to the next.
                val accumulator = Ref.ObjectRef<Any?>()
                accumulator.element = Q3.e_2.a
                val upstream = captured1 as kotlinx.coroutines.flow.Flow<Any?>
                val reducer = M8.x_2(accumulator, captured2 as H8.i_2, collector, 2)
                label = 1
                if (upstream.c(reducer, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun case17(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val value = captured0
                // The block in captured1 receives captured2 first and the captured0 value second.
                val block = captured1 as Function3<Any?, Any?, Any?, Any?>
                val wrapper = captured2 as J9.y_2
                label = 1
                if (block.b(wrapper, value, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun case18(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val pagingScope = captured0 as Q3.l0_2
                val upstream = captured1 as kotlinx.coroutines.flow.Flow<Any?>
                // The paging scope is wrapped, and a new MultiCaseSuspendLambda is built from the
                // function in captured2 and that wrapper. The upstream flow and this lambda then
                // go into one suspending call.
                val wrapper = J9.y_2(pagingScope)
                val block = MultiCaseSuspendLambda(captured2 as Function3<Any?, Any?, Any?, Any?>, wrapper, null)
                label = 1
                if (vc.n_2.h(upstream, block, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun case21(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = captured0 as CoroutineScope
                // A paging scope is built from the coroutine scope and the channel in captured1,
                // and the block in captured2 runs with it.
                val pagingScope = Q3.l0_2(scope, captured1 as uc.e_2)
                label = 1
                if ((captured2 as Function2<Any?, Any?, Any?>).invoke(pagingScope, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun case11(result: Result<Any?>): Any? {
        val backStack = captured1 as MutableState<Any?>
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The entry is the second-to-last item of the back stack; for example, a stack of
                // [A, B, C] gives B. A stack with fewer than two entries makes the index negative,
                // and the list access throws.
                val entry = (backStack.getValue() as List<*>)[(backStack.getValue() as List<*>).size - 2] as NavBackStackEntry
                val transition = captured0 as t.Y_2
                val fraction = (captured2 as MutableFloatState).f()
                label = 1
                if (transition.N(fraction, entry, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun case25(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = captured0 as CoroutineScope
                val state = captured1 as State<Any?>
                // A snapshot flow is built from the state. The collector for its suspending call
                // holds the Animatable and the scope.
                val flow = snapshotFlow(Ca.t_2(state, 14))
                val collector = Aa.o_2(7, captured2 as Animatable, scope)
                label = 1
                if (flow.c(collector, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun case28(result: Result<Any?>): Any? {
        val state = captured0 as W.p1_2
        // pressed is read before the when so that both branches can reset it. If the call
        // suspends, pressed stays true until the body is resumed.
        val pressed = state.b
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The pressed flag is set before the call and cleared after it ends, normally or not.
                pressed.setValue(true)
                val scrollable = state.d
                val interactions = state.c
                val target = captured1 as MutatePriority
                val block = captured2 as Function2<Any?, Any?, Any?>
                label = 1
                try {
                    if (sc.A_2.j(v.b0_2(target, scrollable, block, interactions, null), this) == suspended) {
                        return suspended
                    }
                } catch (thrown: Throwable) {
                    pressed.setValue(false)
                    throw thrown
                }
            }
            1 -> try {
                result.getOrThrow()
            } catch (thrown: Throwable) {
                pressed.setValue(false)
                throw thrown
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        pressed.setValue(false)
        return Unit
    }

    private fun case26(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = captured0 as W.K0_2
                val block = captured1 as Function3<Any?, Any?, Any?, Any?>
                // The node comes from the n member of captured2. The block receives the node first
                // and the scope second.
                val node = (captured2 as F4.q_2).n as W.l_2
                label = 1
                if (block.b(node, scope, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun case27(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // captured0 must be a Pair whose first element is the scope. Its second element is
                // passed as the third argument, after the node and the scope.
                val pair = captured0 as Pair<*, *>
                val scope = pair.first as W.K0_2
                val value = pair.second
                val block = captured1 as Function4<Any?, Any?, Any?, Any?, Any?>
                val node = (captured2 as F4.q_2).n as W.l_2
                label = 1
                if (block.i(node, scope, value, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

}
