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

/** Suspend lambda shared by several call sites; [caseId] selects which body runs. */
class MultiCaseSuspendLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField var captured0: Any?,
    @JvmField var captured1: Any?,
    @JvmField val captured2: Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * This is the resume point of the state machine, and 0 means first entry. Each case sets it
     * just before a call that may suspend, so the next invokeSuspend continues from the matching
     * branch.
     */
    @JvmField
    var label = 0

    /**
     * Fixed to case 28: the state, the target and the block fill all three slots.
     */
    constructor(state: W.p1_2, target: app.coroutine5.Y_2, block: Function2<*, *, *>, completion: Continuation<*>?) :
        this(28, state, target, block, completion)

    /**
     * Fixed to case 17. The value passed to invoke later becomes captured0.
     */
    constructor(block: gc.f_2, wrapper: J9.y_2, completion: Continuation<*>?) :
        this(17, null, block, wrapper, completion)

    /**
     * captured0 stays null here. The cases that need it receive it from the invoke argument
     * through create.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, null, first, second, completion)

    /**
     * All three values are captured, in order, as captured0, captured1 and captured2.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, first, second, third, completion)

    /**
     * Fixed to case 15. captured0 is filled from the invoke argument.
     */
    constructor(job: sc.g0_2, block: Function2<*, *, *>, completion: Continuation<*>?) :
        this(15, null, job, block, completion)

    /**
     * Fixed to case 12. Only captured2 is set, and case 12 keeps its own state in captured0 and
     * captured1.
     */
    constructor(channel: uc.e_2, completion: Continuation<*>?) :
        this(12, null, null, channel, completion)

    /**
     * Fixed to case 21. captured0 is filled from the invoke argument.
     */
    constructor(channel: uc.e_2, block: Function2<*, *, *>, completion: Continuation<*>?) :
        this(21, null, channel, block, completion)

    /**
     * Fixed to case 18. captured0 is filled from the invoke argument.
     */
    constructor(flow: vc.h, block: gc.f_2, completion: Continuation<*>?) :
        this(18, null, flow, block, completion)

    /**
     * This builds a fresh instance with the same captured values. For the cases that copy value
     * into captured0, the argument given to invoke becomes captured0. The other cases ignore
     * value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = when (caseId) {
            0 -> MultiCaseSuspendLambda(captured1, captured2, completion, 0).also { it.captured0 = value }
            1 -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 1)
            2 -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 2)
            3 -> MultiCaseSuspendLambda(captured1, captured2, completion, 3)
            4 -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 4)
            5 -> MultiCaseSuspendLambda(captured1, captured2, completion, 5).also { it.captured0 = value }
            6 -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 6)
            7 -> MultiCaseSuspendLambda(captured1, captured2, completion, 7).also { it.captured0 = value }
            8 -> MultiCaseSuspendLambda(captured1, captured2, completion, 8).also { it.captured0 = value }
            9 -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 9)
            10 -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 10)
            11 -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 11)
            12 -> MultiCaseSuspendLambda(captured2 as uc.e_2, completion)
            13 -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 13)
            14 -> MultiCaseSuspendLambda(captured1, captured2, completion, 14)
            15 -> MultiCaseSuspendLambda(captured1 as sc.g0_2, captured2 as Function2<*, *, *>, completion)
                .also { it.captured0 = value }
            16 -> MultiCaseSuspendLambda(captured1, captured2, completion, 16).also { it.captured0 = value }
            17 -> MultiCaseSuspendLambda(captured1 as gc.f_2, captured2 as J9.y_2, completion)
                .also { it.captured0 = value }
            18 -> MultiCaseSuspendLambda(captured1 as vc.h, captured2 as gc.f_2, completion)
                .also { it.captured0 = value }
            19 -> MultiCaseSuspendLambda(captured1, captured2, completion, 19).also { it.captured0 = value }
            20 -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 20)
            21 -> MultiCaseSuspendLambda(captured1 as uc.e_2, captured2 as Function2<*, *, *>, completion)
                .also { it.captured0 = value }
            22 -> MultiCaseSuspendLambda(captured1, captured2, completion, 22).also { it.captured0 = value }
            23 -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 23)
            24 -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 24)
            25 -> MultiCaseSuspendLambda(captured1, captured2, completion, 25).also { it.captured0 = value }
            26 -> MultiCaseSuspendLambda(captured1, captured2, completion, 26).also { it.captured0 = value }
            27 -> MultiCaseSuspendLambda(captured1, captured2, completion, 27).also { it.captured0 = value }
            28 -> MultiCaseSuspendLambda(
                captured0 as W.p1_2,
                captured1 as app.coroutine5.Y_2,
                captured2 as Function2<*, *, *>,
                completion
            )
            else -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 29)
        }
        return created as Continuation<Unit>
    }

    /**
     * p2 is the completion. Each call runs a new instance from its start, so this receiver's label
     * and captured values are never changed by invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every caseId outside 0..28 runs case29.
        return when (caseId) {
            0 -> case0(result)
            1 -> case1(result)
            2 -> case2(result)
            3 -> case3(result)
            4 -> case4(result)
            5 -> case5(result)
            6 -> case6(result)
            7 -> case7(result)
            8 -> case8(result)
            9 -> case9(result)
            10 -> case10(result)
            11 -> case11(result)
            12 -> case12(result)
            13 -> case13(result)
            14 -> case14(result)
            15 -> case15(result)
            16 -> case16(result)
            17 -> case17(result)
            18 -> case18(result)
            19 -> case19(result)
            20 -> case20(result)
            21 -> case21(result)
            22 -> case22(result)
            23 -> case23(result)
            24 -> case24(result)
            25 -> case25(result)
            26 -> case26(result)
            27 -> case27(result)
            28 -> case28(result)
            else -> case29(result)
        }
    }

    private fun case0(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = captured0 as uc.r_2
                val request = (captured1 as w4.d_2).a()
                // A null request ends the producer through d.k(null, false) before any callback is
                // registered, so there is nothing to unregister.
                if (request == null) {
                    val producer = scope as uc.q_2
                    producer.d.k(null, false)
                    return Unit
                }
                val job = sc.A_2.x(scope, null, null, B4.h(captured2 as B4.j_2, scope, null, 0), 3)
                val onConstraintState = B4.g_2(0, job, scope)
                val unregister: B4.d_2
                // From API 30 one shared callback serves every request in B4.n_2.c. Older versions
                // register a separate callback per request.
                if (Build.VERSION.SDK_INT >= 30) {
                    val sharedCallback = B4.n_2.a_5
                    val connectivityManager = (captured2 as B4.j_2).a_5
                    // The empty check has to come before the put and both must stay under the
                    // lock, so the shared callback is registered exactly once, when the first
                    // listener arrives. Reordering them would register it twice or never.
                    synchronized(B4.n_2.b) {
                        val callbacks = B4.n_2.c
                        val empty = callbacks.isEmpty()
                        callbacks.put(onConstraintState, request)
                        if (empty) {
                            w4.t_2.e()
                                .a(B4.s_2.a, "NetworkRequestConstraintController register shared callback")
                            A4.d_2.w(connectivityManager, sharedCallback)
                        }
                        w4.t_2.e().a(B4.s_2.a, "NetworkRequestConstraintController send initial capabilities")
                        val capabilities: NetworkCapabilities?
                        if (B4.n_2.e) {
                            capabilities = B4.n_2.d
                        } else {
                            capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            B4.n_2.d = capabilities
                            B4.n_2.e = true
                        }
                        // The initial state is sent while the lock is still held, so this listener
                        // gets a state before any later shared-callback update can reach it.
                        onConstraintState.invoke(if (request.canBeSatisfiedBy(capabilities)) B4.a.a else B4.b_2(7))
                    }
                    unregister = B4.d_2(onConstraintState, connectivityManager, sharedCallback, 1)
                } else {
                    val connectivityManager = (captured2 as B4.j_2).a_5
                    val callback = B4.e_2(onConstraintState)
                    val registered = Ref.BooleanRef()
                    try {
                        w4.t_2.e().a(B4.s_2.a, "NetworkRequestConstraintController register callback")
                        connectivityManager.registerNetworkCallback(request, callback)
                        // This is set only after registerNetworkCallback returns normally. The
                        // same flag is handed to the unregister action.
                        registered.element = true
                    } catch (exception: RuntimeException) {
                        // Only a RuntimeException whose class name passes the pc.t_2.Q check
                        // against "TooManyRequestsException" is absorbed. Any other exception is
                        // rethrown and aborts the coroutine.
                        if (!pc.t_2.Q(exception.javaClass.name, "TooManyRequestsException", false)) {
                            throw exception
                        }
                        w4.t_2.e()
                            .b(B4.s_2.a, "NetworkRequestConstraintController couldn't register callback", exception)
                        // When registration fails, the constraint is reported through B4.b_2(7)
                        // instead of being left without a state.
                        onConstraintState.invoke(B4.b_2(7))
                    }
                    unregister = B4.d_2(registered, connectivityManager, callback, 0)
                }
                val onClose = B4.f_2(0, unregister)
                label = 1
                // The unregister action runs through B4.f_2 when n1.a.h resumes. The label is
                // already 1, so that resume lands in branch 1 and ends.
                if (n1.a.h(scope, onClose, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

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

    private fun case2(result: Result<Any?>): Any? {
        val unit: Any = Unit
        val repairer = (captured0 as ChainRepairViewModel).repairer
        val suspended = COROUTINE_SUSPENDED
        val chainResult: Any?
        if (label == 2) {
            chainResult = result.getOrThrow()
        } else {
            val countResult: Any?
            when (label) {
                0 -> {
                    result.getOrThrow()
                    val pendingCount = repairer.pendingRepairCount
                    label = 1
                    countResult = vc.n_2.s(pendingCount, this)
                    if (countResult == suspended) {
                        return suspended
                    }
                }
                1 -> countResult = result.getOrThrow()
                3 -> {
                    result.getOrThrow()
                    (captured2 as RepairDoneCallback).invoke()
                    return unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            val count = countResult as Int?
            if ((count ?: 0) <= 0) {
                (captured1 as RepairDoneCallback).invoke()
                return unit
            }
            label = 2
            chainResult = vc.n_2.s(repairer.pendingRepairChain, this)
            if (chainResult == suspended) {
                return suspended
            }
        }
        // A null chain ends without calling either callback.
        val chain = chainResult as RepairChain? ?: return unit
        // Label 3 is set before the context check. When the context is gone, repair is skipped but
        // captured2 is still called.
        label = 3
        val context = repairer.contextRef.get() as Context?
        val repaired: Any?
        if (context != null) {
            val jobReference = H9.e_2(
                0, 13, ChainRepairer::class.java, repairer, "repairChainJob",
                "getRepairChainJob()Lkotlinx/coroutines/Job;"
            )
            val outcome = mc.h.y(this, RepairChainBlock(context, chain, repairer, null), jobReference)
            // A finished repair is reduced to Unit, so only an actual suspension returns early.
            repaired = if (outcome != suspended) unit else outcome
        } else {
            repaired = unit
        }
        if (repaired == suspended) {
            return suspended
        }
        (captured2 as RepairDoneCallback).invoke()
        return unit
    }

    private fun case3(result: Result<Any?>): Any? {
        val unit: Any = Unit
        val scheduler = captured1 as NotificationScheduler
        val suspended = COROUTINE_SUSPENDED
        val notification: AppNotification
        val allowed: Any?
        if (label != 0) {
            if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
            notification = captured0 as AppNotification
            // Failures at any step are printed and swallowed, so this coroutine always completes
            // with Unit.
            allowed = try {
                result.getOrThrow()
            } catch (exception: Exception) {
                exception.printStackTrace()
                return unit
            }
        } else {
            result.getOrThrow()
            try {
                notification = NotificationScheduler.parseNotification(scheduler, captured2 as Map<*, *>)
                if (notification.type == NotificationType.ACHIEVEMENT) {
                    val context = scheduler.contextRef.get() as Context?
                    if (context != null) {
                        AchievementEffects.play(context)
                    }
                }
                // Saving is launched separately in the scheduler's scope, so a notification is
                // stored even when it is later filtered out or fails to show.
                sc.A_2.x(scheduler.scope, null, null, SaveNotificationBlock(notification, scheduler, null), 3)
                // The parsed notification is kept across the suspension in shouldShow.
                captured0 = notification
                label = 1
                allowed = NotificationScheduler.shouldShow(scheduler, notification, this)
                if (allowed == suspended) {
                    return suspended
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                return unit
            }
        }
        try {
            if (!(allowed as Boolean)) {
                return unit
            }
            // A notification is shown at once only when it has no positive delay and no image.
            // Anything else is scheduled with the Long returned by the database call.
            if (notification.delay <= 0L && notification.image == null) {
                NotificationScheduler.showNow(
                    captured1 as NotificationScheduler,
                    notification,
                    NotificationTypeUtils.channelIdOf(notification.type),
                    NotificationTypeUtils.channelNameOf(notification.type),
                    null,
                    24
                )
                return unit
            }
            val notificationDao = scheduler.notificationDao
            NotificationScheduler.scheduleDelayed(
                scheduler,
                notification,
                kotlinx.coroutines.runBlocking { notificationDao.insertNotification(notification) }
            )
            return unit
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return unit
    }

    private fun case4(result: Result<Any?>): Any? {
        var outcome: Any = Unit
        val node = captured0 as H.f_2
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val responder = node.o
                val boundsProvider = H.d_2(node, captured1 as O0.l0_2, captured2 as C4.a)
                label = 1
                val initialBounds = boundsProvider.invoke() as v0.b_2?
                var requested: Any?
                if (initialBounds != null && !responder.H0(initialBounds, responder.w)) {
                    val continuation = sc.k_2(1, X8.M0_2.e0(this))
                    continuation.u()
                    val request = x.e_2(boundsProvider, continuation)
                    val modifier = responder.s
                    val queue = modifier.a
                    val bounds = boundsProvider.invoke() as v0.b_2?
                    if (bounds == null) {
                        continuation.g(Unit)
                    } else {
                        continuation.w(t.t0_2(6, modifier, request))
                        // The queue is scanned from its last entry down to index first.
                        val indices = mc.h.D(0, queue.c)
                        val first = indices.a
                        var index = indices.b
                        var inserted = false
                        if (first <= index) {
                            while (true) {
                                val existing = (queue.a[index] as x.e_2).a.invoke() as v0.b_2?
                                if (existing != null) {
                                    val intersection = bounds.e(existing)
                                    // If the new bounds lie inside an existing request's bounds,
                                    // the new request goes right after it and the search stops.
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
                                        if (last <= index) {
                                            while (true) {
                                                (queue.a[index] as x.e_2).b.p(interrupted)
                                                if (last == index) {
                                                    break
                                                }
                                                last++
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
                        // If no queued request contains the new bounds, the request goes to the
                        // front of the queue.
                        if (!inserted) {
                            queue.b(0, request)
                        }
                        // The responder is started only if it is not already running, which avoids
                        // a second start for a queued request.
                        if (!responder.x_3) {
                            responder.I0()
                        }
                    }
                    requested = continuation.t()
                    // Any non-suspended result is reduced to Unit, so callers never see the
                    // continuation's own value.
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

    private fun case5(result: Result<Any?>): Any? {
        val unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        val apiError: RequestError?
        when (label) {
            0 -> {
                result.getOrThrow()
                apiError = captured0 as RequestError?
                val handler = captured1 as ErrorHandler
                captured0 = apiError
                label = 1
                handler.invoke(apiError, this)
                if (unit == suspended) {
                    return suspended
                }
            }
            1 -> {
                apiError = captured0 as RequestError?
                result.getOrThrow()
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // The failure event is sent only after the handler has finished, and only for a non-null
        // error.
        if (apiError != null) {
            (captured2 as EventSink).invoke(AppEvent.FAILURE)
        }
        return unit
    }

    private fun case6(result: Result<Any?>): Any? {
        val unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val viewModel = captured0 as RequestViewModel
                val first = captured1 as String
                val second = captured2 as String
                label = 1
                val outcome = RequestRunner.run(
                    viewModel.requestState,
                    null,
                    RequestCallback(viewModel, 2),
                    RequestStepBlock(viewModel, null, 4),
                    RequestSubmitBlock(viewModel, first, second, null, 1),
                    RequestStepBlock(viewModel, null, 5),
                    this,
                    1
                )
                if ((if (outcome != suspended) unit else outcome) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }

    private fun case7(result: Result<Any?>): Any? {
        val unit: Any = Unit
        val viewModel = captured1 as ChatViewModel
        val suspended = COROUTINE_SUSPENDED
        val content: ShowingChatContent
        when (label) {
            0 -> {
                result.getOrThrow()
                content = captured0 as ShowingChatContent
                val chatContentDao = viewModel.chatContentDao
                val id = content.id
                val status = ChatContentStatus.SAVED_LOCALLY
                captured0 = content
                label = 1
                // The content is marked SAVED_LOCALLY before it is sent, so the stored status is
                // set even if sending never completes.
                val daoImpl = chatContentDao as ChatContentDaoImpl
                val outcome = X8.M0_2.k0(this, daoImpl.db, false, true, E.u_2(daoImpl, status, id, 2))
                if ((if (outcome != suspended) unit else outcome) == suspended) {
                    return suspended
                }
            }
            1 -> {
                content = captured0 as ShowingChatContent
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val conversion = SuspendConversionReference(
            3, 0, kotlin.jvm.internal.k_2::class.java, captured2 as ContentCallback, "suspendConversion0",
            "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function2;Lcom/melritia/shiva/repositories/arman/models/ShowingChatContent;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        )
        // The content reference is cleared before the final suspension, because nothing after it
        // reads captured0.
        captured0 = null
        label = 2
        if (ChatViewModel.sendContent(viewModel, content, false, conversion, this) != suspended) {
            return unit
        }
        return suspended
    }

    private fun case8(result: Result<Any?>): Any? {
        val unit: Any = Unit
        val viewModel = captured1 as ChatViewModel
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val apiError = captured0 as RequestError?
                viewModel.setError(if (apiError != null) UiErrors.toUiError(apiError) else null)
                if (apiError == null) {
                    return unit
                }
                val chatContentDao = viewModel.chatContentDao
                val id = (captured2 as ShowingChatContent).id
                val status = ChatContentStatus.SEND_ERROR
                label = 1
                val daoImpl = chatContentDao as ChatContentDaoImpl
                val outcome = X8.M0_2.k0(this, daoImpl.db, false, true, E.u_2(daoImpl, status, id, 2))
                if ((if (outcome != suspended) unit else outcome) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        viewModel.showError(ChatErrorType.NETWORK_ERROR)
        return unit
    }

    private fun case9(result: Result<Any?>): Any? {
        val unit: Any = Unit
        val receiver = captured1 as ReminderAlarmReceiver
        val suspended = COROUTINE_SUSPENDED
        val loaded: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                // A null intent ends the coroutine without touching the database.
                val intent = captured0 as Intent? ?: return unit
                // A missing extra reads as -1, which is still passed to the lookup as it is.
                val reminderId = intent.getLongExtra("REMINDER_ID", -1L)
                val reminderDao = receiver.reminderDao
                label = 1
                loaded = X8.M0_2.k0(this, reminderDao.db, true, false, K.c_2(reminderDao, 7, reminderId))
                if (loaded == suspended) {
                    return suspended
                }
            }
            1 -> loaded = result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val reminder = loaded as Reminder
        val context = captured2 as Context
        when (reminder.type) {
            // NONE schedules no work. LEITNER always enqueues, while COURSE enqueues only on days
            // flagged for the current weekday.
            ReminderType.NONE -> {}
            ReminderType.LEITNER -> {
                val request = w4.v_2(LeitnerReminderWorker::class.java).b() as w4.w_2
                x4.o_2.c0(context).M("LEITNER_REMINDER", 1, request)
            }
            ReminderType.COURSE -> {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                // 7 is the day-of-week field, 1 = Sunday ... 7 = Saturday
                val scheduledToday = when (calendar.get(7)) {
                    1 -> reminder.sunday
                    2 -> reminder.monday
                    3 -> reminder.tuesday
                    4 -> reminder.wednesday
                    5 -> reminder.thursday
                    6 -> reminder.friday
                    7 -> reminder.saturday
                    else -> false
                }
                if (scheduledToday) {
                    val request = w4.v_2(CourseReminderWorker::class.java).b() as w4.w_2
                    x4.o_2.c0(context).M("COURSE_REMINDER", 1, request)
                }
            }
        }
        return unit
    }

    private fun case10(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val repository = (captured0 as ContentScreenModel).repository
                val key = captured1 as String
                val callback = captured2 as Aa.b_2
                label = 1
                if (repository.load(key, callback, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun case11(result: Result<Any?>): Any? {
        val backStack = captured1 as c0.a0_2
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // This takes the second-to-last entry of the back stack, so at least two entries
                // are required. With fewer, the index is out of range and the call throws.
                val entry = (backStack.getValue() as List<*>)[(backStack.getValue() as List<*>).size - 2] as M3.d_2
                val transition = captured0 as t.Y_2
                val fraction = (captured2 as c0.e0_2).f()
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
                // The channel and iterator are stored before each suspension, because a resume
                // restores them from captured0 and captured1.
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
                // This flag is reset once for every element received from the channel.
                P0.v0_2.b.set(false)
                var pendingChanges = false
                // Only the check is done under the lock. m0.l_2.a() is called after the lock is
                // released.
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
            cancelConsumed(channel, thrown)
            throw thrown
        }
        channel.a(null)
        // On normal completion the channel is closed with a null cause. Every exception path
        // cancels it instead.
        return Unit
    }

    /**
     * A CancellationException is passed on as is. Any other failure is wrapped in one, with the
     * original set as its cause.
     */
    private fun cancelConsumed(channel: uc.t_2, cause: Throwable) {
        var cancellation = cause as? CancellationException
        if (cancellation == null) {
            cancellation = CancellationException("Channel was consumed, consumer had failed")
            cancellation.initCause(cause)
        }
        channel.a(cancellation)
    }

    private fun case13(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val onStart = (captured0 as Q.e_2).q
                if (onStart != null) {
                    label = 1
                    if (onStart.invoke(this) == suspended) {
                        return suspended
                    }
                }
            }
            1 -> result.getOrThrow()
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        val handler = captured1 as R.e_2
        val request = captured2 as Q.d_2
        label = 2
        if (handler.a(request, this) == suspended) {
            return suspended
        }
        return Unit
    }

    private fun case14(result: Result<Any?>): Any? {
        val unit: Any = Unit
        val request = captured1 as Q.f_2
        val suspended = COROUTINE_SUSPENDED
        var failure: Throwable? = null
        var runHandler = false
        when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    val onStart = request.r
                    if (onStart != null) {
                        label = 1
                        if (onStart.invoke(this) == suspended) {
                            return suspended
                        }
                    }
                    // The handler runs only when onStart is absent or finished without throwing.
                    runHandler = true
                } catch (thrown: Throwable) {
                    failure = thrown
                }
            }
            1 -> try {
                result.getOrThrow()
                runHandler = true
            } catch (thrown: Throwable) {
                failure = thrown
            }
            2 -> try {
                result.getOrThrow()
            } catch (thrown: Throwable) {
                failure = thrown
            }
            3 -> {
                result.getOrThrow()
                return unit
            }
            4 -> {
                val pending = captured0 as Throwable
                result.getOrThrow()
                throw pending
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        if (runHandler) {
            try {
                val handler = captured2 as R.e_2
                label = 2
                if (handler.a(request, this) == suspended) {
                    return suspended
                }
            } catch (thrown: Throwable) {
                failure = thrown
            }
        }
        // onFinish runs on both paths. A failure from onStart or from the handler is rethrown only
        // after onFinish, and label 4 keeps that throwable in captured0 so a resume rethrows it.
        val caught = failure
        if (caught != null) {
            val onFinish = request.s
            if (onFinish != null) {
                captured0 = caught
                label = 4
                onFinish.invoke(this)
                if (unit == suspended) {
                    return suspended
                }
            }
            throw caught
        }
        val onFinish = request.s ?: return unit
        label = 3
        onFinish.invoke(this)
        if (unit != suspended) {
            return unit
        }
        return suspended
    }

    private fun case15(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val pagingScope = captured0 as Q3.l0_2
                (captured1 as sc.g0_2).Y(C0.c_2(pagingScope, 11))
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
                val collector = captured0 as vc.i_2
                val accumulator = Ref.ObjectRef<Any?>()
                // Folding starts from Q3.e_2.a, not from the first upstream value.
                accumulator.element = Q3.e_2.a
                val upstream = captured1 as vc.h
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
                val block = captured1 as gc.f_2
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
                val upstream = captured1 as vc.h
                val wrapper = J9.y_2(pagingScope)
                // The nested lambda uses caseId 17 and has a null completion. It is run per
                // upstream value by vc.n_2.h, not started here.
                val block = MultiCaseSuspendLambda(captured2 as gc.f_2, wrapper, null)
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

    private fun case19(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = captured0 as CoroutineScope
                val flow = vc.n_2.m(captured1 as uc.e_2)
                val collector = Q3.J_2(captured2 as Q3.L_2, scope)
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

    private fun case20(result: Result<Any?>): Any? {
        val event = captured0 as Q3.s_2
        val presenter = captured1 as R3.a
        val unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        // 0: notify listeners, 1: apply insert, 2: after insert, 3: apply drop, 4: after drop
        var step = 0
        when (label) {
            0 -> {
                result.getOrThrow()
                if (event is Q3.q_2 && event.a == Q3.o_2.REFRESH) {
                    label = 2
                    // A REFRESH insert is handed to R3.a.a as a whole. step stays 0, so the insert
                    // and drop steps below are skipped and only the listeners run.
                    if (R3.a.a(
                            captured1 as R3.a, event.b, event.c, event.d, true, event.e, event.f,
                            (captured2 as Q3.T_2).c, this
                        ) == suspended
                    ) {
                        return suspended
                    }
                } else if (event is Q3.q_2) {
                    // When presenter.h is true, sc.A_2.L runs first, and its resume enters through
                    // label 3 with step 1. The drop path does the same through label 5.
                    if ((presenter.h as vc.i0_2).getValue() as Boolean) {
                        label = 3
                        if (sc.A_2.L(this) == suspended) {
                            return suspended
                        }
                    }
                    step = 1
                } else if (event is Q3.p) {
                    if ((presenter.h as vc.i0_2).getValue() as Boolean) {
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
        // Steps run in order. Each sets the label of the next state before a point that could
        // suspend, so a resume continues at the following step.
        if (step == 1) {
            (presenter.d as Q3.P_2).d(event)
            label = 4
            val refresher = presenter.k as R3.b_2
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
                // The combined load states are read after k0 has applied this insert's states. A
                // null value here means that update did not take effect.
                val value = ((presenter.e as F4.m_2).d as app.flow2.T_2).a_5.getValue() as Q3.a?
                val combined = value?.d ?: throw IllegalStateException(
                    "PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event."
                )
                val prependEnd = combined.b.a
                val appendEnd = combined.c.a
                val loadType = insert.a
                val reachedEnd = loadType == Q3.o_2.PREPEND && prependEnd || loadType == Q3.o_2.APPEND && appendEnd
                val allPagesEmpty = insert.b.all { (it as Q3.q0_2).b.isEmpty() }
                // A hint is sent only when every inserted page is empty and the load did not reach
                // the matching prepend or append end. Any non-empty page returns here.
                if (reachedEnd || !allPagesEmpty) {
                    return@insert
                }
                if (!allPagesEmpty) {
                    val pages = presenter.d as Q3.P_2
                    val placeholdersBefore = pages.c
                    if (placeholdersBefore <= 0 && placeholdersBefore + pages.b >= 0) {
                        return@insert
                    }
                }
                val hintReceiver = presenter.b as Q3.h?
                if (hintReceiver != null) {
                    val pages = presenter.d as Q3.P_2
                    val pageList = pages.a
                    var indexInPage = 0 - pages.c
                    var pageIndex = 0
                    // This walks forward from the first presented item, skipping whole pages until
                    // the index falls inside one. It stops at the last page even if the index is
                    // still past it. For example, with pages.c = 0 and page sizes [0, 0, 0], it
                    // ends on page 2 with indexInPage 0.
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
            val refresher = presenter.k as R3.b_2
            refresher.c.setValue(refresher.b.i())
            if (unit == suspended) {
                return suspended
            }
            step = 4
        }
        if (step == 4) {
            val loadStates = presenter.e as F4.m_2
            kotlin.jvm.internal.l_2.f(null, "type")
            loadStates.D(B4.g_2(11, null, loadStates))
        }
        // Listeners are notified only for insert and drop events. A Q3.r_2 event only updates the
        // load states.
        if (event is Q3.q_2 || event is Q3.p) {
            for (listener in presenter.f as CopyOnWriteArrayList<Function0<*>>) {
                listener.invoke()
            }
        }
        return unit
    }

    private fun case21(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = captured0 as CoroutineScope
                // The Q3.l0_2 scope wraps the caller's scope together with the channel before the
                // block gets it.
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

    private fun case22(result: Result<Any?>): Any? {
        val runner = (captured1 as Q3.h).b as F.c0_2
        val suspended = COROUTINE_SUSPENDED
        val job: Job
        var failure: Throwable? = null
        var runBlock = false
        when (label) {
            0 -> {
                result.getOrThrow()
                // The scope must carry a Job, because runner.l and runner.h both take it. It is
                // kept in captured0 across suspensions.
                job = (captured0 as CoroutineScope).coroutineContext[Job]
                    ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                captured0 = job
                label = 1
                val started = runner.l(job, this)
                if (started == suspended) {
                    return suspended
                }
                // When runner.l returns false the block is skipped, and runner.h is not called
                // either.
                if (!(started as Boolean)) {
                    return Unit
                }
                runBlock = true
            }
            1 -> {
                job = captured0 as Job
                if (!(result.getOrThrow() as Boolean)) {
                    return Unit
                }
                runBlock = true
            }
            2 -> {
                job = captured0 as Job
                try {
                    result.getOrThrow()
                } catch (thrown: Throwable) {
                    failure = thrown
                }
            }
            3 -> {
                result.getOrThrow()
                return Unit
            }
            4 -> {
                val pending = captured0 as Throwable
                result.getOrThrow()
                throw pending
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        if (runBlock) {
            try {
                val block = captured2 as Function1<Any?, Any?>
                captured0 = job
                label = 2
                if (block.invoke(this) == suspended) {
                    return suspended
                }
            } catch (thrown: Throwable) {
                failure = thrown
            }
        }
        val caught = failure
        if (caught != null) {
            captured0 = caught
            // On failure runner.h still runs, and the throwable is kept in captured0. Whether or
            // not h suspends, the failure is rethrown afterwards, through branch 4 on resume.
            label = 4
            if (runner.h(job, this) != suspended) {
                throw caught
            }
            return suspended
        }
        captured0 = null
        label = 3
        if (runner.h(job, this) == suspended) {
            return suspended
        }
        return Unit
    }

    private fun case23(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val repository = (captured0 as SubmitViewModel).repository
                val request = captured1 as SubmitRequest
                val callback = captured2 as Function1<Any?, Any?>
                label = 1
                if (repository.submit(request, callback, this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun case24(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val manager = (captured0 as U3.a).a
                val uri = captured1 as Uri
                val inputEvent = captured2 as InputEvent
                label = 1
                if (manager.f(uri, inputEvent, this) == suspended) {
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
                val state = captured1 as c0.Q0
                val flow = c0.b_2.B(Ca.t_2(state, 14))
                val collector = Aa.o_2(7, captured2 as t.b_2, scope)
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

    private fun case26(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = captured0 as W.K0_2
                val block = captured1 as gc.f_2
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
                val pair = captured0 as Pair<*, *>
                val scope = pair.first as W.K0_2
                val value = pair.second
                val block = captured1 as gc.g_2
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

    private fun case28(result: Result<Any?>): Any? {
        val state = captured0 as W.p1_2
        val pressed = state.b
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The pressed flag is set before the call and cleared after it completes normally.
                pressed.setValue(true)
                val scrollable = state.d
                val interactions = state.c
                val target = captured1 as app.coroutine5.Y_2
                val block = captured2 as Function2<Any?, Any?, Any?>
                label = 1
                if (sc.A_2.j(v.b0_2(target, scrollable, block, interactions, null), this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        pressed.setValue(false)
        return Unit
    }

    private fun case29(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val source = captured0 as G.F_2
                val flow = c0.b_2.B(G.d_2(source, 4))
                val collector = Aa.o_2(9, captured1 as Function1<Any?, Any?>, captured2 as c0.f0_2)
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
}
