/*
 * Implements one suspend function of a CoroutineScope whose integer tag selects one of many
 * unrelated coroutine bodies, each working on the single stored payload. The two public
 * constructors fill the private one. A (payload, tag) pair leaves label at zero, while a (label,
 * callback) pair fixes tag 1 so the callback receives the capped label. Most branches cast the
 * payload to the type they expect, so a tag paired with the wrong payload fails at run time with
 * ClassCastException. Tags 3, 15 and 17 loop or collect and do not return normally, tag 8 returns
 * a difficulty, tag 20 returns its inner scope's result, and the rest return Unit.
 */
package app.coroutine3

import app.channels.ChannelConsumer
import app.collectors.UpdateCollector
import app.common.DbHelpers
import app.common.FrameCallback
import app.config.ConfigLocals
import app.config.ViewConfig
import app.coroutine2.SuspendTask
import app.course.ui.WordCallback
import course.ui.WordFetchUiState
import course.ui.WordViewModel
import app.data.ClockTicker
import androidx.compose.runtime.MutableState
import app.data.frameClockOf
import app.data.observeSnapshots
import app.db.DaoTransaction
import app.events.EventBus
import app.features.Feature
import app.gestures.FrameLoopNode
import app.gestures.FrameUpdate
import app.gestures.GestureNode
import app.gestures.InteractionNode
import app.gestures.LongPressNode
import app.gestures.ObservedChangeHandler
import app.gestures.ObservingNode
import app.interaction.InteractionCollector
import app.levels.Difficulty
import app.motion.FrameAction
import app.motion.MotionState
import app.net.Requests
import app.nodes.NodeLocals
import app.observe.SourceObserver
import app.observe.SourceUpdateHandler
import app.pointer.GestureDetection
import app.requests.RequestStep
import app.screen.ScreenEventHandler
import app.screen.ScreenViewModel
import app.settings.SettingsAction
import app.settings.SettingsReader
import app.speech.FeatureGate
import app.speech.SpeechStep
import app.state.StateReader
import app.store.StoreUpdate
import app.streams.StreamHandler
import app.streams.StreamOwner
import app.sync.SyncController
import app.tracking.TrackingViewModel
import app.util.Registry
import app.visits.VisitEntry
import app.words.ActivityLogger
import app.words.WordRequest
import java.util.Calendar
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

/**
 * Coroutine body shared by several call sites; [tag] selects the block to run
 * on [LearningAccuracyScreenContent].
 */
class CoroutineBlock private constructor(val tag: Int, val label: Int, val LearningAccuracyScreenContent: Any?) : suspend (CoroutineScope) -> Any? {

    /**
     * Form used for every tag other than 1; label stays 0 because only the tag 1 branch reads it.
     */
    constructor(LearningAccuracyScreenContent: Any?, tag: Int) : this(tag, 0, LearningAccuracyScreenContent)

    /**
     * Tag 1 form: onProgress becomes the payload and label is the value reported, so label 40
     * passes 25 while label 7 passes 7.
     */
    constructor(label: Int, onProgress: (Int) -> Unit) : this(1, label, onProgress)

    /**
     * Needed because the payload is cast to generic types such as MutableState<Boolean> and (Int)
     * -> Unit, whose type arguments cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope): Any? {
        when (this.tag) {
            0 -> {
                val owner = this.LearningAccuracyScreenContent as StoreOwner
                owner.store.update(StoreUpdate(2, null, 12))
                return Unit
            }
            1 -> {
                // Reports the value, capped at 25.
                val intValue = if (this.label >= 25) 25 else this.label
                (this.LearningAccuracyScreenContent as (Int) -> Unit).invoke(intValue)
                return Unit
            }
            2 -> {
                (this.LearningAccuracyScreenContent as SuspendTask).run()
                return Unit
            }
            3 -> {
                // Ticks the clock about once per frame.
                while (true) {
                    (this.LearningAccuracyScreenContent as ClockTicker).tick(System.currentTimeMillis())
                    // A 16 ms pause gives roughly 60 ticks per second; delay is cancellable, so
                    // cancelling the coroutine is what ends the loop.
                    delay(16L)
                }
            }
            4 -> {
                val owner = this.LearningAccuracyScreenContent as StreamOwner
                // collectLatest cancels the handler still running for an older value when a new
                // one arrives, so only the newest stream value is sure to be handled fully.
                owner.stream.collectLatest(StreamHandler(owner, null, 8))
                return Unit
            }
            5 -> {
                val observer = this.LearningAccuracyScreenContent as SourceObserver
                // Same latest-only collection as tag 4, applied to the observer's source updates.
                observer.source.updates.collectLatest(SourceUpdateHandler(observer, null, 24))
                return Unit
            }
            6 -> {
                // The flag is set only after 300 ms, so cancelling the scope earlier leaves the
                // state untouched.
                delay(300L)
                (this.LearningAccuracyScreenContent as MutableState<Boolean>).value = true
                return Unit
            }
            7 -> {
                (this.LearningAccuracyScreenContent as FeatureGate).request(Feature.SPEECH)
                return Unit
            }
            8 -> {
                // Takes just the first settings value, or null when the flow completes empty.
                val setting = (this.LearningAccuracyScreenContent as SettingsReader).settings.firstOrNull()
                // Falls back to MODERATE both when no settings arrived and when the stored
                // difficulty is null.
                return setting?.speechPronunceDifficulty ?: Difficulty.MODERATE
            }
            9 -> {
                val viewModel = this.LearningAccuracyScreenContent as WordViewModel
                val repository = viewModel.repository
                // The current UI state must be a WordFetchUiState; its query is normalised first,
                // so "  Hello " becomes "hello".
                val query = (viewModel.stateHolder.state.value as WordFetchUiState).query.trim().lowercase()
                val onStart = WordCallback(viewModel, 0)
                val onSuccess = WordCallback(viewModel, 1)
                val settingsAction = SettingsAction(viewModel, null, 6)
                // onError is passed to both the request step and the word request, so failures
                // from either reach the same callback.
                val onError = WordCallback(viewModel, 2)
                Requests.execute(
                    repository.client,
                    onStart,
                    onSuccess,
                    RequestStep(settingsAction, onError, null, 5),
                    WordRequest(repository, query, onError, null, 1),
                    SpeechStep(2, null, 2)
                )
                return Unit
            }
            10 -> {
                val viewModel = this.LearningAccuracyScreenContent as ScreenViewModel
                // Screen events are collected latest-only, so a new event cancels handling of the
                // previous one.
                viewModel.events.collectLatest(ScreenEventHandler(viewModel, null))
                return Unit
            }
            11 -> {
                val viewModel = this.LearningAccuracyScreenContent as TrackingViewModel
                // Tracking updates use the same latest-only collection, with a SettingsAction as
                // the handler.
                viewModel.updates.collectLatest(SettingsAction(viewModel, null, 16))
                return Unit
            }
            12 -> {
                MotionState.start(this.LearningAccuracyScreenContent as MotionState)
                return Unit
            }
            13 -> {
                val logger = this.LearningAccuracyScreenContent as ActivityLogger
                val dao = logger.dao
                // The entry records the current epoch milliseconds and the local hour from the
                // default Calendar, 0 to 23; at 14:30 local time the hour is 14.
                val entry = VisitEntry(0, System.currentTimeMillis(), Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                DbHelpers.perform(dao.database, false, true, DaoTransaction(17, dao, entry))
                return Unit
            }
            14 -> {
                val node = this.LearningAccuracyScreenContent as LongPressNode
                // The wait length comes from the view configuration found through the node's
                // locals.
                val timeout = (NodeLocals.read(node, ConfigLocals.viewConfiguration) as ViewConfig).longPressTimeout()
                delay(timeout)
                // If the coroutine is cancelled during the delay this line is never reached; a
                // null onLongClick means nothing is invoked.
                node.onLongClick?.invoke()
                return Unit
            }
            15 -> {
                // The three holders start null and are shared with the collector, so values it
                // stores persist from one emission to the next.
                val first = Ref.ObjectRef<Any?>()
                val second = Ref.ObjectRef<Any?>()
                val third = Ref.ObjectRef<Any?>()
                val node = this.LearningAccuracyScreenContent as InteractionNode
                // Collecting the interactions never completes.
                node.source.interactions.collect(InteractionCollector(first, second, third, node, 2))
            }
            16 -> {
                GestureDetection.detect(this.LearningAccuracyScreenContent as GestureNode, null)
                return Unit
            }
            17 -> {
                val node = this.LearningAccuracyScreenContent as FrameLoopNode
                // Suspends until the first signal so nothing is applied before one is sent; a null
                // channel skips the wait.
                node.signals?.receive()
                // Applies the pending update on the next frame, then waits for the next signal.
                while (true) {
                    if (node.pendingUpdate != null) {
                        // withFrame suspends until the next frame, so the update is applied in
                        // step with frame timing.
                        frameClockOf(coroutineContext).withFrame(FrameCallback(1, FrameAction(23)))
                        // pendingUpdate is read again after the frame because it may have been
                        // replaced or cleared while waiting.
                        node.pendingUpdate?.let { (it as FrameUpdate).apply() }
                    }
                    node.signals?.receive()
                }
            }
            18 -> {
                val node = this.LearningAccuracyScreenContent as ObservingNode
                // Snapshot reads made through the StateReader become a flow that changes when the
                // state it reads changes.
                val snapshots = observeSnapshots(StateReader(node, 15))
                // Latest-only again: a newer snapshot result cancels the handler still working on
                // an older one.
                snapshots.collectLatest(ObservedChangeHandler(node, null, 2))
                return Unit
            }
            19 -> {
                (this.LearningAccuracyScreenContent as Flow<*>).collect()
                return Unit
            }
            20 -> {
                val channel = (this.LearningAccuracyScreenContent as EventBus).channel as Channel<*>
                // coroutineScope waits for every child the consumer starts before returning its
                // result.
                return coroutineScope(ChannelConsumer(channel, null, 19))
            }
            21 -> {
                val controller = this.LearningAccuracyScreenContent as SyncController
                // Plain collect, unlike the latest-only branches, handles every update in order,
                // each finishing before the next starts.
                controller.updates.collect(UpdateCollector(controller, 10))
                return Unit
            }
            else -> {
                // Any tag above 21 lands here.
                val iterator = Registry.loadAll().values.iterator()
                // No registered entry has the expected type, so any entry fails the cast.
                if (iterator.hasNext()) {
                    // A null first value throws NullPointerException through !!; otherwise the
                    // next line throws, and an empty registry returns Unit.
                    iterator.next()!!
                    throw ClassCastException()
                }
                return Unit
            }
        }
    }
}
