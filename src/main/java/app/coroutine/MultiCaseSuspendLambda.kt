/*
 * Runs many different two-argument suspend lambdas from one SuspendLambda subclass, where caseId
 * is fixed when an instance is built and decides which body create copies and invokeSuspend runs.
 * The invoke method builds a fresh instance through create and starts it with a success Unit.
 * create carries the captured values over and, in some cases, stores the lambda's first argument
 * in captured0. Each caseN body is a state machine over label. Label 0 is the first entry, each
 * higher label is the point reached after a suspension, and captured0 often holds a value that
 * must outlive that suspension. A body that suspends returns COROUTINE_SUSPENDED and is later
 * resumed through invokeSuspend with the awaited result or failure.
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
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.work.OneTimeWorkRequest
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableIntState

/** Suspend lambda shared by several call sites; [caseId] selects which body runs. */
class MultiCaseSuspendLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField var captured0: Any?,
    @JvmField var captured1: Any?,
    @JvmField val captured2: Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body, where 0 means not yet started. Each case sets it before a
     * call that may suspend, so the next invokeSuspend re-enters the matching branch. A value the
     * body does not handle makes it throw the "resume before invoke" error.
     */
    @JvmField
    var label = 0

    /**
     * Case 28 uses this constructor. captured0 holds the state object, captured1 the
     * MutatePriority and captured2 the block, and create copies all three, with captured0 required
     * to be non-null.
     */
    constructor(state: Any, target: MutatePriority, block: Function2<*, *, *>, completion: Continuation<*>?) :
        this(28, state, target, block, completion)

    /**
     * Case 17 uses this constructor. captured0 starts null and is filled from the lambda's first
     * argument when create runs.
     */
    constructor(block: Function3<Any?, Any?, Any?, Any?>, wrapper: J9.y_2, completion: Continuation<*>?) :
        this(17, null, block, wrapper, completion)

    /**
     * This constructor leaves captured0 null, so create can put the lambda argument there for the
     * cases that read it. Cases 3 and 14 instead leave it null as scratch space for values that
     * must survive a suspension.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, null, first, second, completion)

    /**
     * This constructor is used by the cases whose body reads all three captured values as fixed
     * inputs. create copies every slot unchanged for those cases.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, first, second, third, completion)

    /**
     * Case 15 uses this constructor, with the Job in captured1 and the block in captured2.
     * captured0 is filled from the lambda argument by create.
     */
    constructor(job: Job, block: Function2<*, *, *>, completion: Continuation<*>?) :
        this(15, null, job, block, completion)

    /**
     * Case 12 uses this constructor. Only captured2, the channel, is set, and it is the one value
     * that case passes on.
     */
    constructor(channel: uc.e_2, completion: Continuation<*>?) :
        this(12, null, null, channel, completion)

    /**
     * Case 21 uses this constructor, with the channel in captured1 and the block in captured2.
     */
    constructor(channel: uc.e_2, block: Function2<*, *, *>, completion: Continuation<*>?) :
        this(21, null, channel, block, completion)

    /**
     * Case 18 uses this constructor, with the upstream flow in captured1 and the transform in
     * captured2.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, block: Function3<Any?, Any?, Any?, Any?>, completion: Continuation<*>?) :
        this(18, null, flow, block, completion)

    /**
     * Builds a new instance of the same case with the given completion, so every invoke starts
     * with label 0 and its own captured slots. Cases 0, 5, 7, 8, 15–19, 21, 22 and 25–27 store
     * value, the lambda's first argument, in captured0. Cases 1, 2, 4, 6, 9–11, 13, 20, 23, 24, 28
     * and 29 copy captured0 over and ignore value. Cases 3, 12 and 14 leave captured0 null.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // For example, caseId 7 invoked with a ShowingChatContent x gives a new case-7 instance
        // whose captured0 is x and whose captured1 and captured2 are those of this instance. Any
        // caseId not matched here, including negative ones, produces a case-29 instance.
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
            15 -> MultiCaseSuspendLambda(captured1 as Job, captured2 as Function2<*, *, *>, completion)
                .also { it.captured0 = value }
            16 -> MultiCaseSuspendLambda(captured1, captured2, completion, 16).also { it.captured0 = value }
            17 -> MultiCaseSuspendLambda(captured1 as Function3<Any?, Any?, Any?, Any?>, captured2 as J9.y_2, completion)
                .also { it.captured0 = value }
            18 -> MultiCaseSuspendLambda(captured1 as kotlinx.coroutines.flow.Flow<Any?>, captured2 as Function3<Any?, Any?, Any?, Any?>, completion)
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
                captured0!!,
                captured1 as MutatePriority,
                captured2 as Function2<*, *, *>,
                completion
            )
            else -> MultiCaseSuspendLambda(captured0, captured1, captured2, completion, 29)
        }
        // Every branch builds a MultiCaseSuspendLambda, so the cast to Continuation<Unit> holds
        // for each caseId.
        return created as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is the caller's continuation, which becomes the completion of the new instance. The
        // body starts from label 0 with a success Unit, so it reads its argument from captured0
        // rather than from result. The return value is either the body's result or
        // COROUTINE_SUSPENDED.
        return (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Reached first through invoke and then on every resume, with the awaited value or the failure
     * wrapped in result. Dispatch depends only on caseId, and any id not listed falls to case29.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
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
        // WorkManager's network-request constraint (NetworkRequestConstraintController.track's callback flow): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                // label is set to 1 before the handoff, so a later resume reaches the branch that
                // returns the awaited value or rethrows its failure. The other cases that pass a
                // class name to runLibraryStep follow the same two-state pattern.
                label = 1
                return runLibraryStep(this, "androidx.work.impl.constraints.NetworkRequestConstraintController\$track\$1", captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun case1(result: Result<Any?>): Any? {
        // WorkManager's constraint listening for a work spec (WorkConstraintsTracker listen): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // The handoff starts with null and then the three captured values. Cases 4, 11, 20
                // and 28 pass this same shape, while cases 0, 15–19, 21 and 25–27 pass only the
                // three captured values.
                return runLibraryStep(this, "androidx.work.impl.constraints.WorkConstraintsTrackerKt\$listen\$1", null, captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Drives a chain repair. It reads the repairer's pending count and finishes with captured1's
     * callback when the count is missing or not positive. Otherwise it fetches the pending chain
     * and runs a RepairChainBlock if a Context is still referenced, then calls captured2's
     * callback. Labels 1, 2 and 3 are the resume points after the count, the chain and the repair
     * block.
     */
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
                    // This result, whether returned directly or delivered later at label 1, is
                    // read as Int? below.
                    countResult = vc.n_2.s(pendingCount, this)
                    if (countResult == suspended) {
                        return suspended
                    }
                }
                1 -> countResult = result.getOrThrow()
                3 -> {
                    result.getOrThrow()
                    (captured2 as RepairDoneCallback).invoke()
                    // Label 3 is the resume after the repair block, and its only remaining step is
                    // captured2's callback.
                    return unit
                }
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            // A null count is treated as 0. For example, a count of null or 0 ends here with
            // captured1's callback and no chain lookup, while a count of 3 continues to the chain.
            val count = countResult as Int?
            if ((count ?: 0) <= 0) {
                (captured1 as RepairDoneCallback).invoke()
                return unit
            }
            label = 2
            // The chain result, whether immediate or delivered at label 2, is read as RepairChain?
            // below.
            chainResult = vc.n_2.s(repairer.pendingRepairChain, this)
            if (chainResult == suspended) {
                return suspended
            }
        }
        // A null chain ends the body without calling either callback.
        val chain = chainResult as RepairChain? ?: return unit
        // label 3 is set before the context check, so a suspension inside the repair resumes into
        // the branch that calls captured2's callback.
        label = 3
        // A null context skips the repair, but captured2's callback still runs below.
        val context = repairer.contextRef.get() as Context?
        val repaired: Any?
        if (context != null) {
            // Builds a property reference to the repairer's repairChainJob getter, which is passed
            // to mc.h.y together with the repair block.
            val jobReference = H9.e_2(
                0, 13, ChainRepairer::class.java, repairer, "repairChainJob",
                "getRepairChainJob()Lkotlinx/coroutines/Job;"
            )
            val outcome = mc.h.y(this, RepairChainBlock(context, chain, repairer, null), jobReference)
            // Any outcome other than COROUTINE_SUSPENDED becomes Unit, so the check below only
            // decides whether to return early.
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

    /**
     * Handles an incoming notification payload. It parses captured2 as a map and plays
     * AchievementEffects for ACHIEVEMENT notifications when a context exists. It hands a
     * SaveNotificationBlock to sc.A_2.x, then asks shouldShow. A notification that is allowed is
     * either shown at once, or inserted through the DAO and scheduled with the returned id. From
     * parsing onward, each stage catches Exception, prints the stack trace and returns Unit.
     */
    private fun case3(result: Result<Any?>): Any? {
        val unit: Any = Unit
        val scheduler = captured1 as NotificationScheduler
        val suspended = COROUTINE_SUSPENDED
        val notification: AppNotification
        val allowed: Any?
        if (label == 2) {
            try {
                // Label 2 is the resume after the DAO insert. The awaited value is the new row id
                // as a Long, and it is paired with the notification parked in captured0.
                NotificationScheduler.scheduleDelayed(scheduler, captured0 as AppNotification, result.getOrThrow() as Long)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return unit
        }
        if (label != 0) {
            if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
            // Label 1 is the resume after shouldShow. The notification was parked in captured0
            // before suspending, because locals do not survive a suspension.
            notification = captured0 as AppNotification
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
                // The save block is handed over before shouldShow is asked, so this step runs even
                // for notifications that end up not shown.
                sc.A_2.x(scheduler.scope, null, null, SaveNotificationBlock(notification, scheduler, null), 3)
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
            // A false answer from shouldShow ends the body quietly, without showing, storing or
            // scheduling anything.
            if (!(allowed as Boolean)) {
                return unit
            }
            // Only a notification with a delay of 0 or less and no image is shown immediately. For
            // example, delay 0 with an image, or delay 5000 without one, goes to the
            // insert-and-schedule path.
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
            captured0 = notification
            label = 2
            // The insert runs as a suspend call on this continuation. If it suspends, label 2
            // finishes the scheduling with the id that arrives later.
            val insertedId = suspend { notificationDao.insertNotification(notification) }.startCoroutineUninterceptedOrReturn(this)
            if (insertedId == suspended) {
                return suspended
            }
            NotificationScheduler.scheduleDelayed(
                scheduler,
                notification,
                insertedId as Long
            )
            return unit
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return unit
    }

    private fun case4(result: Result<Any?>): Any? {
        // Bring-into-view: the responder node brings the child's bounds into view (BringIntoViewResponderNode.bringIntoView): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                return runLibraryStep(this, "androidx.compose.foundation.relocation.BringIntoViewResponderNode\$bringIntoView\$2\$1", null, captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Passes the lambda argument, a RequestError or null, to captured1's ErrorHandler. After the
     * handler returns or resumes, it sends AppEvent.FAILURE to captured2's sink only when that
     * error was non-null. The handler is called for a null error as well.
     */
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
                if (handler.invoke(apiError, this) == suspended) {
                    return suspended
                }
            }
            1 -> {
                // On resume the error is read back from captured0, where it was stored before the
                // handler call.
                apiError = captured0 as RequestError?
                result.getOrThrow()
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        if (apiError != null) {
            (captured2 as EventSink).invoke(AppEvent.FAILURE)
        }
        return unit
    }

    /**
     * Runs RequestRunner.run on the view model's requestState with a RequestCallback, two
     * RequestStepBlocks and a RequestSubmitBlock built from the two strings in captured1 and
     * captured2. The body returns Unit once run returns or resumes.
     */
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
                // Any outcome other than COROUTINE_SUSPENDED counts as finished, and its value is
                // discarded.
                if ((if (outcome != suspended) unit else outcome) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }

    /**
     * Marks the chat content given as the argument as SAVED_LOCALLY by passing the DAO's database
     * and E.u_2 to X8.M0_2.k0. It then sends that content through sendContentFrame with a
     * reference that adapts captured2's ContentCallback. Labels 1 and 2 are the resumes after the
     * status write and after the send.
     */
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
                val daoImpl = chatContentDao as ChatContentDaoImpl
                val outcome = X8.M0_2.k0(this, daoImpl.db, false, true, E.u_2(daoImpl, status, id, 2))
                if ((if (outcome != suspended) unit else outcome) == suspended) {
                    return suspended
                }
            }
            1 -> {
                // The content comes back from captured0, where it was stored before the status
                // write could suspend.
                content = captured0 as ShowingChatContent
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // Wraps captured2's ContentCallback as a function reference. Its signature string expects
        // a Function2, a ShowingChatContent, a boolean and a continuation.
        val conversion = SuspendConversionReference(
            3, 0, kotlin.jvm.internal.Intrinsics.Kotlin::class.java, captured2 as ContentCallback, "suspendConversion0",
            "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function2;Lcom/melritia/shiva/repositories/arman/models/ShowingChatContent;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        )
        // captured0 is cleared before the final call, because label 2 only returns Unit and never
        // reads the content again.
        captured0 = null
        label = 2
        if (sendContentFrame(viewModel, content, false, conversion, this) != suspended) {
            return unit
        }
        return suspended
    }

    /**
     * Reacts to the outcome of sending a chat message. It sets the view model's error from the
     * argument, mapped through UiErrors.toUiError, or null to clear it. When there was an error,
     * it marks captured2's content as SEND_ERROR and then shows NETWORK_ERROR.
     */
    private fun case8(result: Result<Any?>): Any? {
        val unit: Any = Unit
        val viewModel = captured1 as ChatViewModel
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val apiError = captured0 as RequestError?
                viewModel.setError(if (apiError != null) UiErrors.toUiError(apiError) else null)
                // With no error the body stops right after clearing, so NETWORK_ERROR is shown
                // only when an error arrived.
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

    /**
     * Reacts to a reminder alarm. It reads REMINDER_ID from the intent in captured0 and loads that
     * reminder through the DAO. It then passes a one-time work request to x4.o_2.c0(context).M
     * under the name LEITNER_REMINDER for Leitner reminders. For course reminders it does so under
     * COURSE_REMINDER, but only when today is flagged in the reminder.
     */
    private fun case9(result: Result<Any?>): Any? {
        val unit: Any = Unit
        val receiver = captured1 as ReminderAlarmReceiver
        val suspended = COROUTINE_SUSPENDED
        val loaded: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                // A null intent ends the body before any lookup.
                val intent = captured0 as Intent? ?: return unit
                // A missing extra gives -1, and that value is still passed to the lookup.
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
        // The loaded value is cast to a non-null Reminder.
        val reminder = loaded as Reminder
        val context = captured2 as Context
        when (reminder.type) {
            // A NONE reminder schedules nothing.
            ReminderType.NONE -> {}
            ReminderType.LEITNER -> {
                val request = w4.v_2(LeitnerReminderWorker::class.java).b() as OneTimeWorkRequest
                x4.o_2.c0(context).M("LEITNER_REMINDER", 1, request)
            }
            ReminderType.COURSE -> {
                val calendar = Calendar.getInstance()
                // The calendar is set to the current time, so the weekday check uses today's local
                // day. For example, on a Tuesday calendar.get(7) returns 3, and reminder.tuesday
                // decides.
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
                    val request = w4.v_2(CourseReminderWorker::class.java).b() as OneTimeWorkRequest
                    x4.o_2.c0(context).M("COURSE_REMINDER", 1, request)
                }
            }
        }
        return unit
    }

    /**
     * Asks the screen model's repository to load the key in captured1, with captured2 as the
     * callback. The body returns Unit once load returns or resumes.
     */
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
        // The nav host's predictive back: the transition seeks toward the entry below the top one by the back progress (NavHost): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // Passes null ahead of the three captured values, the same shape used in case 1.
                return runLibraryStep(this, "androidx.navigation.compose.NavHostKt\$NavHost\$28\$1", null, captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun case12(result: Result<Any?>): Any? {
        // Compose's global snapshot manager: each signal sends the snapshot apply notifications (GlobalSnapshotManager.ensureStarted): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // Unlike the other handoffs, this one passes only captured2, the channel given to
                // this case's constructor.
                return runLibraryStep(this, "androidx.compose.ui.platform.GlobalSnapshotManager\$ensureStarted\$1", null, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Runs the optional start hook q of captured0 first, then calls a on captured1's handler with
     * the request in captured2. Labels 1 and 2 are the resumes after each of those calls. A null
     * hook goes straight to the handler.
     */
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

    /**
     * Works like case 13 but adds cleanup. The start hook r and the handler run under catch, and
     * the finish hook s runs afterward whether or not they threw. A failure is parked in captured0
     * while the finish hook runs at label 4 and is rethrown afterward. Without a failure, the body
     * ends with Unit at label 3.
     */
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
                    // runHandler records that the start phase finished. A throw from the hook
                    // leaves it false, so the handler is skipped but the finish hook still runs.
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
            // After the handler resumes, only a failure is kept, and both outcomes fall through to
            // the finish stage.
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
                // The parked failure is rethrown after the finish hook. If the finish hook itself
                // fails, getOrThrow throws that failure instead.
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
            // With no finish hook, the failure is rethrown immediately.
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
        // Paging: a cancelable channel flow closes with its controller job and runs its block (cancelableChannelFlow): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // Passes the three captured values alone, like case 0.
                return runLibraryStep(this, "androidx.paging.CancelableChannelFlowKt\$cancelableChannelFlow\$1", captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun case16(result: Result<Any?>): Any? {
        // Paging: each value is reduced into the running accumulator and emitted (simpleRunningReduce): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                return runLibraryStep(this, "androidx.paging.FlowExtKt\$simpleRunningReduce\$1", captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun case17(result: Result<Any?>): Any? {
        // Paging: a value goes through the transform into the channel collector (simpleTransformLatest's step): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                return runLibraryStep(this, "androidx.paging.FlowExtKt\$simpleTransformLatest\$1\$1", captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun case18(result: Result<Any?>): Any? {
        // Paging: the upstream is collected latest-first through the transform (simpleTransformLatest): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                return runLibraryStep(this, "androidx.paging.FlowExtKt\$simpleTransformLatest\$1", captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun case19(result: Result<Any?>): Any? {
        // Paging: each retry signal from the snapshot's retry channel retries its failed loads (PageFetcherSnapshot's pageEventFlow): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                return runLibraryStep(this, "androidx.paging.PageFetcherSnapshot\$pageEventFlow\$1\$4", captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun case20(result: Result<Any?>): Any? {
        // Paging: a page event reaches the presenter (PagingDataPresenter.collectFrom): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                return runLibraryStep(this, "androidx.paging.PagingDataPresenter\$collectFrom\$2\$1\$2", null, captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun case21(result: Result<Any?>): Any? {
        // Paging: the producer runs its block on the channel (simpleChannelFlow's producer): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                return runLibraryStep(this, "androidx.paging.SimpleChannelFlowKt\$simpleChannelFlow\$1\$1\$producer\$1\$1", captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun case22(result: Result<Any?>): Any? {
        // The runner is taken from field b of captured1, and its methods l and h bracket the block
        // run below.
        val runner = (captured1 as app.flow.TaggedHolder).b as F.c0_2
        val suspended = COROUTINE_SUSPENDED
        val job: Job
        var failure: Throwable? = null
        var runBlock = false
        when (label) {
            0 -> {
                result.getOrThrow()
                // The scope in captured0 must carry a Job. Otherwise the body throws
                // IllegalStateException before anything runs.
                job = (captured0 as CoroutineScope).coroutineContext[Job]
                    ?: throw IllegalStateException("Internal error. coroutineScope should've created a job.")
                // The job replaces the scope in captured0, because labels 1 and 2 read it back
                // after suspending.
                captured0 = job
                label = 1
                val started = runner.l(job, this)
                if (started == suspended) {
                    return suspended
                }
                // When l reports false, neither the block nor h runs.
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
        // The block runs under catch, so a failure still reaches the h call below instead of
        // skipping it.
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
            // The failure replaces the job in captured0 so that label 4 can rethrow it after h
            // resumes. The job itself is still passed to h.
            captured0 = caught
            label = 4
            if (runner.h(job, this) != suspended) {
                throw caught
            }
            return suspended
        }
        // On success, captured0 is cleared before h, because label 3 only returns Unit.
        captured0 = null
        label = 3
        if (runner.h(job, this) == suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Submits captured1's request through the view model's repository with captured2 as the
     * callback, then returns Unit.
     */
    private fun case23(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val repository = (captured0 as SubmitViewModel).repository
                val request = captured1 as SubmitRequest
                val callback = captured2 as Function1<Any?, Any?>
                label = 1
                if (suspend { repository.submit(request, callback) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Calls registerSource on field a of captured0 with captured1's Uri and captured2's
     * InputEvent, then returns Unit.
     */
    private fun case24(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val manager = (captured0 as U3.a).a
                val uri = captured1 as Uri
                val inputEvent = captured2 as InputEvent
                label = 1
                if (suspend { manager.registerSource(uri, inputEvent) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun case25(result: Result<Any?>): Any? {
        // The selection magnifier follows its target position, animated or snapped (rememberAnimatedMagnifierPosition): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // Passes the three captured values alone, like cases 26 and 27.
                return runLibraryStep(this, "androidx.compose.foundation.text.selection.SelectionMagnifierKt\$rememberAnimatedMagnifierPosition\$1\$1", captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun case26(result: Result<Any?>): Any? {
        // A material anchored drag: the block runs in the state's drag scope on the latest anchors (AnchoredDraggableState.anchoredDrag): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                return runLibraryStep(this, "androidx.compose.material.AnchoredDraggableState\$anchoredDrag\$2\$2", captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun case27(result: Result<Any?>): Any? {
        // A material anchored drag toward a target: the block runs on the latest anchors and target (AnchoredDraggableState.anchoredDrag): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                return runLibraryStep(this, "androidx.compose.material.AnchoredDraggableState\$anchoredDrag\$4\$2", captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun case28(result: Result<Any?>): Any? {
        // A material slider drag: dragging is flagged while the block runs under the drag mutex (SliderDraggableState.drag): the library's own step.
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // Passes null ahead of the state, the priority and the block set by the case-28
                // constructor.
                return runLibraryStep(this, "androidx.compose.material.SliderDraggableState\$drag\$2", null, captured0, captured1, captured2)
            }
            1 -> return result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Observes the pager in captured0 through a snapshotFlow built from G.d_2. Every page it emits
     * is stored in captured2's MutableIntState and passed to captured1. The body returns Unit once
     * flow.c returns or resumes.
     */
    private fun case29(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val source = captured0 as PagerState
                val flow = snapshotFlow(G.d_2(source, 4))
                // Each page the pager settles on is kept in the page state and reported to the callback.
                val onPage = captured1 as Function1<Any?, Any?>
                // The collector converts each emitted value to Int, so the flow is expected to
                // emit page indices.
                val pageState = captured2 as MutableIntState
                val collector = kotlinx.coroutines.flow.FlowCollector<Any?> { page ->
                    pageState.intValue = page as Int
                    onPage(page)
                }
                label = 1
                // The collection runs on this continuation, and label 1 resumes after it
                // completes.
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
