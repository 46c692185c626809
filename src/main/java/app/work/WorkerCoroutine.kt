/*
 * Runs one of many suspend bodies, chosen by an integer case, over up to four captured values kept
 * as untyped slots and cast back inside each body. The constructors fix the case and place their
 * arguments into the slots, and the general three- and four-argument forms rotate the order, so
 * each body reads its values by slot rather than by argument position. The value passed to invoke
 * is the body's receiver: a CoroutineScope, a FlowCollector, a SharingCommand or an animation
 * value, depending on the case. The bodies cover WorkManager foreground and constraint handling,
 * Compose transitions and animations, Paging startup, Room invalidation counting, streak, reminder
 * and settings persistence, and the commands that drive a shared flow.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package app.work

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.ScrollCaptureSession
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.OnBackInstance
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.SessionMutex
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import androidx.concurrent.futures.await
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.util.getCoroutineContext
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.TAG
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.awaitWithin
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.awaitConstraintsNotMet
import callbacks.ResultCallback
import callbacks.ResultForwarder
import callbacks.ValueCallback
import classifier.CreateClassifierBlock
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import collectors.ForwardingCollector
import com.google.common.util.concurrent.ListenableFuture
import app.norsario.dashboard.DashboardViewModel
import app.norsario.enums.LevelStatus
import app.screens.SeasonAction
import data.DailyActivity
import entity.ReminderType
import data.ReviewItem
import dates.startOfDay
import dates.today
import game.GameEvent
import game.GameSession
import game.LevelState
import gestures.PointerBlock
import home.ActionHandler
import home.HomeAction
import home.ShimaExaminationState
import invalidation.InvalidatedTablesCollector
import invalidation.SyncTriggersBlock
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import launchers.LaunchBlock
import launchers.RetryBlock
import lists.ScrollSnapshot
import motion.FramePredicate
import motion.SnapshotReader
import navigation.RouteNavigator
import notifications.createChannel
import prefs.SecurePreferences
import reminder.ReminderMessage
import reminder.ReminderMessageHandler
import reminder.ReminderViewModel
import review.ReviewViewModel
import screens.EventHandler
import screens.SessionViewModel
import settings.AppSettingsStore
import settings.SettingsTransform
import streak.StreakCallback
import streak.StreakManager
import streak.StreakUpdateBlock
import tasks.PendingTask
import tasks.ScopedTask
import timer.TimerViewModel
import transitions.SeekStep
import transitions.SnapToTarget

/**
 * Runs one of several coroutine bodies, chosen by [caseId], over the values captured in
 * [arg1] to [arg4]; the value passed to [invoke] is the body's receiver or argument.
 */
@Suppress("UNCHECKED_CAST")
class WorkerCoroutine private constructor(
    private val caseId: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Case 14: the holder goes to slot 1 and the block to slot 2; the body resolves a text
     * classifier under the holder's mutex and then runs the block with it.
     */
    constructor(holder: PlatformSelectionBehaviorsImpl, block: suspend (Any?) -> Any?) :
        this(14, holder, block, null, null)

    /**
     * Case 2: worker in slot 1, tracker in slot 2, spec in slot 3 and delegate in slot 4, which is
     * the slot order runWorker is called with.
     */
    constructor(
        worker: ConstraintTrackingWorker,
        delegate: ListenableWorker,
        tracker: WorkConstraintsTracker,
        spec: WorkSpec,
    ) : this(2, worker, tracker, spec, delegate)

    /**
     * Case 24: the session reference goes to slot 1, the session body to slot 2 and the
     * initializer to slot 3.
     */
    constructor(
        sessionInitializer: (CoroutineScope) -> Any?,
        currentSession: AtomicReference<SessionMutex.Session<Any?>?>,
        session: suspend (Any?) -> Any?,
    ) : this(24, currentSession, session, sessionInitializer, null)

    /**
     * The value lands in slot 2 and slot 1 stays null; for example, case 25 reads slot 2 as the
     * TimerViewModel.
     */
    constructor(value: Any?, caseId: Int) : this(caseId, null, value, null, null)

    constructor(first: Any?, second: Any?, caseId: Int) : this(caseId, first, second, null, null)

    /**
     * Slots rotate: first goes to slot 3, second to slot 1 and third to slot 2. Case 10 reads slot
     * 1 as the view model, slot 2 as the season and slot 3 as the callback, so its caller passes
     * (callback, viewModel, season).
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) :
        this(caseId, second, third, first, null)

    /**
     * Slots rotate: first to slot 4, second to slot 3, third to slot 1 and fourth to slot 2. Case
     * 0 reads worker, spec, updater and context from slots 4, 3, 1 and 2, so its caller passes
     * (worker, spec, updater, context).
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Int) :
        this(caseId, third, fourth, second, first)

    // The call sites pass a null completion before the case, as the compiled lambda's constructor took it; the captured
    // values keep the layouts of the constructors above.
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, caseId: Int) :
        this(first, second, third, caseId)

    /**
     * The completion is dropped, and the slots are filled exactly as the four-value constructor
     * fills them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, caseId: Int) :
        this(first, second, third, fourth, caseId)

    /**
     * Case 9 with the collector in slot 1 and the producer block in slot 2; the completion is
     * ignored.
     */
    constructor(collector: FlowCollector<Any?>, block: suspend (Any?) -> Any?, completion: Continuation<*>?) :
        this(9, collector, block, null, null)

    /**
     * Case 28: preferences in slot 1, context in slot 2 and store in slot 3.
     */
    constructor(store: AppSettingsStore, context: Context, preferences: SecurePreferences) :
        this(28, preferences, context, store, null)

    /**
     * Case 29 is handled by the else branch: shared flow in slot 1, initial value in slot 2 and
     * upstream in slot 3.
     */
    constructor(upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initialValue: Any?) :
        this(29, shared, initialValue, upstream, null)

    constructor(collector: FlowCollector<Any?>, block: suspend (Any?) -> Any?) :
        this(9, collector, block, null, null)

    /**
     * Most bodies end in Unit. Cases 2, 12, 14 and 24 return whatever their delegate returns, and
     * case 14 yields null if the block times out.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (caseId) {
            // Case 0 awaits the worker's foreground info and pushes it through the updater.
            // Nothing is updated when the worker supplies none.
            0 -> {
                val worker = arg4 as ListenableWorker
                val spec = arg3 as WorkSpec
                val foregroundInfo = worker.getForegroundInfoAsync().awaitWithin(worker)
                // A null here means the worker was marked as running in the foreground but gave no
                // notification info, so the IllegalStateException propagates out of invoke.
                if (foregroundInfo == null) {
                    val message = "Worker was marked important (${spec.workerClassName}) but did not provide ForegroundInfo"
                    throw IllegalStateException(message)
                }
                Logger.get().debug(TAG, "Updating notification for ${spec.workerClassName}")
                (arg1 as WorkForegroundUpdater)
                    .setForegroundAsync(arg2 as Context, worker.id, foregroundInfo)
                    .await()
            }
            1 -> {
                // This suspends until the tracker reports that the spec's constraints are no
                // longer met and then yields a reason code.
                val reason = (arg4 as WorkConstraintsTracker).awaitConstraintsNotMet(arg3 as WorkSpec)
                (arg1 as AtomicInteger).set(reason)
                (arg2 as ListenableFuture<*>).cancel(true)
                // The reason is stored before the future is cancelled, so it is already in place
                // when the cancellation is observed.
                Unit
            }
            2 -> (arg1 as ConstraintTrackingWorker).runWorker(
                arg4 as ListenableWorker,
                arg2 as WorkConstraintsTracker,
                arg3 as WorkSpec,
            )
            // Case 3: when the seekable state is not yet at the target it snaps there; when it is,
            // the remaining seek fraction is animated back to 0.
            3 -> {
                val targetState = arg1
                val seekableState = arg3 as SeekableTransitionState<Any?>
                if (seekableState.currentState != targetState) {
                    val transition = seekableState.transition
                    // With no transition attached, the snap is skipped and nothing happens.
                    if (transition != null) {
                        seekableState.mutatorMutex.mutate(
                            SnapToTarget(transition, seekableState, targetState, null)
                        )
                    }
                } else {
                    // Nanoseconds to milliseconds.
                    val durationMillis = (arg2 as Transition<*>).totalDurationNanos / 1000000
                    // The tween lasts only the remaining share of the total duration: 400,000,000
                    // ns gives 400 ms, and a fraction of 0.25 gives a 100 ms tween.
                    val fraction = seekableState.fraction
                    animate(
                        fraction,
                        0.0f,
                        animationSpec = tween((seekableState.fraction * durationMillis).toInt()),
                        block = SeekStep(input, seekableState, targetState, 7),
                    )
                }
                Unit
            }
            4 -> {
                val manager = arg4 as StreakManager
                // The update block runs inside the manager's runExclusive, receiving slots 3, 1
                // and 2 in that order.
                manager.runExclusive(StreakUpdateBlock(manager, arg3, arg1, arg2, null))
                Unit
            }
            // Case 5 credits today's activity to a streak once the day's points reach 100 and the
            // day is not already in a chain.
            5 -> {
                val todayActivity = arg1 as DailyActivity
                val manager = arg3 as StreakManager
                val streaks = manager.streakDao.getAll()
                // The chain dates of every stored streak are flattened, so a match in any streak
                // counts.
                val chainDates = streaks.flatMap { it.chainDates }
                // Today is already part of a streak.
                if (chainDates.any { it == todayActivity.date }) return Unit
                val activities = manager.dailyActivityDao.getByDate(todayActivity.date)
                // Points are summed over all of today's activities: 60 + 50 = 110 passes, while 90
                // leaves streaks unchanged and skips the callback.
                val points = activities.sumOf { it.type.points }
                if (points >= 100) {
                    // The streak with the latest end is the only one that can be continued; with
                    // no streaks at all, a new one starts.
                    val lastStreak = streaks.maxByOrNull { it.end }
                    if (lastStreak == null) {
                        manager.startNewStreak()
                    } else {
                        // One day is added to the last streak's end. If the start of that day
                        // equals today(), the streak continues; a gap of one or more days starts a
                        // new streak.
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = lastStreak.end
                        calendar.add(Calendar.DATE, 1)
                        val nextDay = calendar.time
                        if (startOfDay(nextDay).time == today().time) {
                            manager.continueStreak(lastStreak)
                        } else {
                            manager.startNewStreak()
                        }
                    }
                    (arg2 as StreakCallback).invoke()
                }
                Unit
            }
            // Case 6 emits null downstream before any upstream value, then forwards the upstream
            // through a collector that shares an accumulator starting at null.
            6 -> {
                val collector = input as FlowCollector<Any?>
                val accumulator = Ref.ObjectRef<Any?>()
                accumulator.element = null
                collector.emit(null)
                (arg1 as Flow<Any?>).collect(ForwardingCollector(accumulator, arg2, collector, 3))
                Unit
            }
            // Case 7 starts a paging snapshot's event pipeline inside the input scope.
            7 -> {
                val snapshot = arg2 as PageFetcherSnapshot<*, *>
                val scope = input as CoroutineScope
                // The flag flips from false to true once, so a second collection of the same
                // snapshot throws instead of starting a duplicate pipeline.
                if (!snapshot.pageEventChCollected.compareAndSet(false, true)) {
                    throw IllegalStateException("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
                }
                scope.launch(block = LaunchBlock(snapshot, scope, null, 25))
                // This rendezvous channel links the second launched block with the retry block, so
                // each send suspends until the other side receives it.
                val retryChannel = Channel<Unit>(Channel.RENDEZVOUS)
                scope.launch(block = LaunchBlock(snapshot, retryChannel, null, 26))
                scope.launch(block = RetryBlock(retryChannel, snapshot, null, 19))
                // The initial load completes before the refresh state is read below.
                snapshot.doInitialLoad()
                val stateHolder = snapshot.stateHolder
                val refreshState = stateHolder.lock.withLock {
                    stateHolder.state.sourceLoadStates.get(LoadType.REFRESH)
                }
                // Hints are consumed only when the refresh did not fail; after an error, no
                // hint-driven loads start.
                if (refreshState !is LoadState.Error) {
                    snapshot.startConsumingHints(scope)
                }
                Unit
            }
            8 -> {
                val collector = input as FlowCollector<Any?>
                // The load states are copied under the state lock, so the emitted event reflects
                // one consistent state.
                val stateHolder = (arg2 as PageFetcherSnapshot<*, *>).stateHolder
                val loadStates = stateHolder.lock.withLock {
                    stateHolder.state.sourceLoadStates.snapshot()
                }
                collector.emit(PageEvent.LoadStateUpdate<Any>(loadStates, null))
                Unit
            }
            // Case 9 bridges a producer into the collector: the block runs in a child of the input
            // scope and sends into a rendezvous channel, so it suspends until each value has been
            // taken.
            9 -> {
                val channel = Channel<Any?>(Channel.RENDEZVOUS)
                val job = (input as CoroutineScope).launch(block = LaunchBlock(channel, arg2, null))
                val collector = arg1 as FlowCollector<Any?>
                // The loop ends when the producer closes the channel; the job is then cancelled in
                // case it is still running.
                for (value in channel) {
                    collector.emit(value)
                }
                job.cancel(null)
                Unit
            }
            10 -> {
                val onResult = arg3 as (Any?) -> Unit
                // The Norsario dashboard's season click (SwitchLambda kind 6): an open season opens, a locked one doesn't.
                val status = (arg1 as DashboardViewModel).norsarioManager.playManager.getLevelStatus(arg2 as season.Season)
                // Any status other than OPENED yields CLICK_UNFOUND.
                onResult(if (status == LevelStatus.OPENED) SeasonAction.CLICK_SEASON else SeasonAction.CLICK_UNFOUND)
                Unit
            }
            11 -> {
                (arg4 as SessionViewModel).repository.submitResult(
                    arg3 as EventHandler,
                    arg1 as GameSession,
                    arg2 as ResultCallback,
                )
                Unit
            }
            // The pointer block runs in a child scope, so invoke returns only after all coroutines
            // it launches have finished.
            12 -> coroutineScope(PointerBlock(input, arg3, arg1, arg2, null, 4))
            // Case 13 decides when the next-level button appears.
            13 -> {
                val showNextButton = arg2 as MutableState<Boolean>
                val levelState = arg4 as LevelState
                // With no next level, or with the slot 1 flag false, the button shows at once, but
                // only for a passed result. Otherwise it shows after 2.5 s together with the
                // SHOW_NEXT_LEVEL_BUTTON event.
                if (levelState.nextLevel == null || !(arg1 as State<Boolean>).value) {
                    if (levelState.result.isPassed) {
                        showNextButton.value = true
                    }
                } else {
                    delay(2500L)
                    showNextButton.value = true
                    (arg3 as EventHandler).invoke(GameEvent.SHOW_NEXT_LEVEL_BUTTON)
                }
                Unit
            }
            // Case 14 reuses the holder's classifier while it is live and not destroyed, and
            // otherwise creates one within 300 ms, which may yield null.
            14 -> {
                val holder = arg1 as PlatformSelectionBehaviorsImpl
                // The check and replacement happen under the holder's mutex, so only one caller at
                // a time can decide whether to create a classifier.
                val classifier = holder.mutex.withLock {
                    val current = holder.textClassifier
                    if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        withTimeoutOrNull(300L, CreateClassifierBlock(holder, null, 5))
                    }
                }
                // The block gets 200 ms with the classifier; on timeout, null is returned.
                withTimeoutOrNull(200L, ScopedTask(classifier, arg2, null))
            }
            15 -> {
                val rect = arg1 as Rect
                // The Android rect is converted edge by edge into the Compose IntRect that the
                // capture request takes.
                val captureArea = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                val result = (arg4 as ComposeScrollCaptureCallback)
                    .requestScrollCaptureImage(arg3 as ScrollCaptureSession, captureArea)
                (arg2 as Consumer<Rect>).accept(result.toAndroidRect())
                Unit
            }
            16 -> {
                (arg4 as SnackbarHostState).showSnackbar(
                    arg3 as String,
                    arg1 as String?,
                    arg2 as SnackbarDuration,
                )
                Unit
            }
            // Case 17 counts observers per table id, syncs triggers when a count rises from zero,
            // collects invalidations, and counts down on exit.
            17 -> {
                val tableIds = arg1 as IntArray
                val tracker = arg3 as TriggerBasedInvalidationTracker
                val tableStates = tracker.observedTableStates
                var shouldSync = false
                // Counts change only under the table-state lock; the database sync below runs
                // after the lock is released.
                tableStates.lock.lock()
                try {
                    for (tableId in tableIds) {
                        // The first observer of a table needs its trigger.
                        if (tableStates.tableObserversCount[tableId]++ == 0L) {
                            shouldSync = true
                            tableStates.needsSync = true
                        }
                    }
                } finally {
                    tableStates.lock.unlock()
                }
                if (shouldSync) {
                    // The sync runs in the database's coroutine context, and only when at least
                    // one table gained its first observer.
                    withContext(
                        tracker.database.getCoroutineContext(false),
                        SyncTriggersBlock(tracker, null, 26),
                    )
                }
                // Collection lasts until cancellation or failure, and the finally block still
                // decrements, so counts do not stay raised after the observer leaves.
                try {
                    val lastInvalidated = Ref.ObjectRef<Any?>()
                    tracker.invalidatedTableIds.collect(
                        InvalidatedTablesCollector(lastInvalidated, input, arg2, tableIds, 1)
                    )
                } finally {
                    tableStates.lock.lock()
                    try {
                        for (tableId in tableIds) {
                            // A count dropping from 1 to 0 marks the last observer gone and sets
                            // needsSync. For example, 0 rises to 1 on entry and falls back to 0 on
                            // exit.
                            if (tableStates.tableObserversCount[tableId]-- == 1L) {
                                tableStates.needsSync = true
                            }
                        }
                    } finally {
                        tableStates.lock.unlock()
                    }
                }
            }
            // Case 18 validates and saves the reminder being edited, reporting the outcome through
            // the message handler.
            18 -> {
                val onMessage = arg2 as ReminderMessageHandler
                val viewModel = arg1 as ReminderViewModel
                val scheduler = viewModel.scheduler
                val reminderDao = viewModel.reminderDao
                // With no reminder in the UI state, nothing is saved and no message is sent.
                val reminder = viewModel.uiState.reminder.value ?: return Unit
                if (reminder.type == ReminderType.NONE) {
                    onMessage.invoke(ReminderMessage.SELECT_REMINDER_TYPE)
                    return Unit
                }
                // The at-least-one-day rule applies only to COURSE reminders; other types pass
                // with no days selected.
                if (!reminder.sunday && !reminder.saturday && !reminder.monday && !reminder.tuesday &&
                    !reminder.wednesday && !reminder.thursday && !reminder.friday &&
                    reminder.type == ReminderType.COURSE
                ) {
                    onMessage.invoke(ReminderMessage.SELECT_AT_LEAST_ONE_DAY)
                    return Unit
                }
                // A negative id marks a reminder that is not stored yet.
                if (reminder.id < 0L) {
                    // The negative marker is cleared before the insert, and the id the DAO returns
                    // then replaces it.
                    reminder.id = 0L
                    reminder.id = reminderDao.insert(reminder)
                    scheduler.schedule(reminder)
                    onMessage.invoke(ReminderMessage.SAVED)
                    return Unit
                }
                val id = reminder.id
                val type = reminder.type
                val hour = reminder.hour
                val minute = reminder.minute
                val sunday = reminder.sunday
                val saturday = reminder.saturday
                val monday = reminder.monday
                val tuesday = reminder.tuesday
                val wednesday = reminder.wednesday
                val thursday = reminder.thursday
                val friday = reminder.friday
                // The update passes each field separately, with the id last.
                reminderDao.update(
                    type, hour, minute, sunday, saturday, monday, tuesday, wednesday, thursday, friday, id
                )
                // Only enabled reminders are rescheduled; the old schedule is cancelled first so
                // it is replaced rather than added to.
                if (reminder.enable) {
                    scheduler.cancel(reminder.id)
                    scheduler.schedule(reminder)
                }
                onMessage.invoke(ReminderMessage.SAVED)
                Unit
            }
            19 -> {
                (arg1 as Mutex).withLock {
                    coroutineScope(ScopedTask(arg2 as PendingTask, null, 27))
                }
                Unit
            }
            20 -> {
                // A disabled callback skips the handler entirely.
                if (!(arg3 as OnBackPressedCallback).isEnabled) return Unit
                var completed = false
                // The progress flow reads back events from the instance's channel.
                val progress = (arg2 as OnBackInstance).channel.consumeAsFlow()
                (arg1 as suspend (Flow<BackEventCompat>) -> Unit).invoke(
                    progress.onCompletion { completed = true }
                )
                // The flag is set only when the progress flow completes, so a handler that returns
                // without collecting it to the end triggers this exception.
                if (!completed) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                Unit
            }
            21 -> {
                val viewModel = arg4 as ReviewViewModel
                val item = arg3 as ReviewItem
                // The forwarder receives the view model, the item and slot 2, and handles the
                // submit result.
                viewModel.repository.remote.api.submit(
                    item,
                    arg1 as GameSession,
                    ResultForwarder(viewModel, item, arg2, 22),
                )
                Unit
            }
            22 -> {
                // Each value the scroll snapshot produces is passed to a forwarding collector
                // built from slots 3, 1 and 2.
                snapshotFlow(ScrollSnapshot(arg4, 6))
                    .collect(ForwardingCollector(arg3, arg1, arg2, 4))
                Unit
            }
            23 -> handleHomeAction()
            24 -> runSessionCancellingPrevious(input)
            25 -> refreshTimerState()
            26 -> animateToTarget()
            27 -> runFrameLoop(input)
            28 -> initializeSettings()
            else -> {
                val shared = arg1 as MutableSharedFlow<Any?>
                when (input as SharingCommand) {
                    // START collects the upstream into the shared flow until this coroutine is
                    // cancelled.
                    SharingCommand.START -> (arg3 as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        val initialValue = arg2
                        // NO_VALUE marks that there is no initial value, so the replay cache is
                        // cleared. Otherwise, the initial value is emitted again, and tryEmit's
                        // result is ignored.
                        if (initialValue === NO_VALUE) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(initialValue)
                        }
                    }
                }
                Unit
            }
        }
    }

    /**
     * Every examination state maps to a route string, except WORDS_COLLECTING, which passes the
     * action itself to the handler.
     */
    private fun handleHomeAction(): Any? {
        val action = arg3 as HomeAction
        val onStartExam = arg1 as RouteNavigator
        when (action.state) {
            ShimaExaminationState.MAIN_MENU -> onStartExam.invoke("shima_introduce")
            ShimaExaminationState.TEXT_SELECTION -> onStartExam.invoke("conversation")
            ShimaExaminationState.WORDS_COLLECTING -> (arg2 as ActionHandler).invoke(action)
            ShimaExaminationState.ACTION_SELECTION -> onStartExam.invoke("games")
            ShimaExaminationState.PURCHASE_DIALOG -> onStartExam.invoke("purchase")
            ShimaExaminationState.TASK_SELECTION -> onStartExam.invoke("support_screen")
            ShimaExaminationState.LEITNER_REVIEW -> onStartExam.invoke("leitner_review")
        }
        return Unit
    }

    /**
     * The newest session wins. A new session is built from the scope's job and the initializer's
     * value and swapped in, and the previous session is cancelled and awaited before the body
     * runs.
     */
    private suspend fun runSessionCancellingPrevious(input: Any?): Any? {
        val currentSession = arg1 as AtomicReference<SessionMutex.Session<Any?>?>
        val scope = input as CoroutineScope
        val newSession = SessionMutex.Session(
            scope.coroutineContext.job,
            (arg3 as (CoroutineScope) -> Any?).invoke(scope),
        )
        currentSession.getAndSet(newSession)?.job?.cancelAndJoin()
        try {
            return (arg2 as suspend (Any?) -> Any?).invoke(newSession.value)
        } finally {
            // The reference is cleared only if it still holds this session, so a newer session
            // that replaced it stays in place.
            currentSession.compareAndSet(newSession, null)
        }
    }

    private suspend fun refreshTimerState(): Any? {
        val viewModel = arg2 as TimerViewModel
        // The UI state is rebuilt before the countdown starts.
        viewModel.uiState.update { viewModel.buildState() }
        viewModel.countDownTimer.start()
        return Unit
    }

    private suspend fun animateToTarget(): Any? {
        val animatable = arg3 as Animatable<Any?, *>
        // Nothing runs when the slot 4 target is already the target value.
        if (arg4 == animatable.targetValue) return Unit
        animatable.animateTo(arg4, (arg1 as State<AnimationSpec<Any?>>).value)
        (arg2 as State<((Any?) -> Unit)?>).value?.invoke(animatable.value)
        return Unit
    }

    /**
     * The loop runs until cancelled. The duration scale starts at 1 and is passed to the frame
     * callback, which can change it.
     */
    private suspend fun runFrameLoop(input: Any?): Any? {
        val scope = input as CoroutineScope
        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f
        while (true) {
            withInfiniteAnimationFrameNanos(ValueCallback(arg1, arg2, durationScale, scope, 20))
            // Animations are off; wait until they are enabled again.
            if (durationScale.element == 0.0f) {
                // This suspends until the frame predicate accepts a value from the snapshot
                // reader, and then frames resume.
                snapshotFlow(SnapshotReader(scope, 12)).first(FramePredicate(2, null))
            }
        }
    }

    /**
     * The settings record is read once, so every check below sees its values from before the
     * updates made here.
     */
    private suspend fun initializeSettings(): Any? {
        val store = arg3 as AppSettingsStore
        val primarySettings = store.primarySettings
        // With no settings record, initialization stops before any step.
        val setting = primarySettings.data.firstOrNull() ?: return Unit
        if (!setting.isChannelAdded) {
            val context = arg2 as Context
            // Channels are created only on API 24 and above, but the settings update below runs on
            // every level.
            if (Build.VERSION.SDK_INT >= 24) {
                createChannel(context,
                    "\u0627\u0637\u0644\u0627\u0639 \u0631\u0633\u0627\u0646\u06cc \u0648\u0636\u0639\u06cc\u062a \u0627\u0634\u062a\u0631\u0627\u06a9")
                createChannel(context,
                    "\u067e\u06cc\u0627\u0645\u200c\u0647\u0627\u06cc \u0639\u0645\u0648\u0645\u06cc")
                createChannel(context,
                    "\u062f\u0631\u06cc\u0627\u0641\u062a \u062f\u0633\u062a\u0627\u0648\u0631\u062f \u062c\u062f\u06cc\u062f")
                createChannel(context, "\u06cc\u0627\u062f\u0622\u0648\u0631 \u0645\u0637\u0627\u0644\u0639\u0647")
            }
            primarySettings.updateData(SettingsTransform(2, null, 8))
        }
        if (setting.isDensityCalculated) {
            store.densityCalculated.update { true }
        }
        if (!setting.isSecured) {
            val info = store.userInfo.data.firstOrNull() ?: return Unit
            val loginToken = info.login_token
            // The login token is copied into secure preferences only when it is non-empty; the
            // settings update after it runs either way.
            if (loginToken.length > 0) {
                val editor = (arg1 as SecurePreferences).prefEditor.edit()
                editor.putString("LOGIN_TOKEN", loginToken)
                editor.commit()
                editor.apply()
                editor.apply()
            }
            primarySettings.updateData(SettingsTransform(2, null, 9))
        }
        // The last update runs only when the uuid is empty.
        if (setting.uuid.length != 0) return Unit
        primarySettings.updateData(SettingsTransform(2, null, 10))
        return Unit
    }
}
