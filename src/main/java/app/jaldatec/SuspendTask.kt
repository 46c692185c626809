/*
 * Runs one of many unrelated suspend actions, chosen by an integer kind, against a single untyped
 * receiver; the function object can be handed anywhere a suspend (Any?) -> Any? is expected. Each
 * branch of invoke casts the receiver to the type that kind expects, so a mismatched pair fails
 * with ClassCastException when invoked, not when built. The extra integer state is set only by the
 * ScrollableState constructor and serves kinds 1 and 2 as a target item index. Most kinds return
 * Unit; kinds 8 and 21 and the fallback branch return the value they obtain.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.jaldatec

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses as l_2
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import coil.compose.AsyncImagePainter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.room.InvalidationTracker
import action.StateAction
import android.os.CountDownTimer
import androidx.compose.runtime.snapshotFlow
import androidx.room.util.performSuspending
import androidx.work.impl.workers.ConstraintTrackingWorker
import audio.AudioViewModel
import block.ScopeBlock
import chain.ChainPopupViewModel
import com.melritia.shiva.alarm.BootReceiver
import data.EventHub
import detail.DetailViewModel
import event.DelayElapsedEvent
import app.selection.StudyViewModel
import handler.StateHandler
import home.HomeViewModel
import interaction.TrackingCollector
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import app.assistant.AssistantController
import list.ItemsCollector
import list.ListViewModel
import profile.ProfileViewModel
import androidx.collection.MutableObjectList
import reaction.EventReaction
import refresh.RefreshViewModel
import result.ResultViewModel
import screen.ScreenViewModel
import selection.SelectionViewModel
import snapshot.SnapshotReader
import sound.SoundEffect
import sync.SyncViewModel
import app.actions2.c_2
import app.work.callPrivateSuspend
import timer.CountdownViewModel
import timer.ResumingCountDownTimer
import trigger.AlarmTrigger
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.room.RoomTrackingLiveData

/**
 * Coroutine body that runs one of several pending jobs, selected by [kind].
 */
class SuspendTask(
    val receiver: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    /**
     * Defaults to 0, so a task built by the other constructors scrolls to item 0 if used with kind
     * 1 or 2.
     */
    var state: Int = 0

    /** The SuspendLambda-style form its callers build: (receiver, completion, kind). */
    constructor(receiver: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(receiver, kind)

    /**
     * For example, SuspendTask(listState, 5, 1) snaps a LazyListState to item 5 at offset 0 when
     * invoked.
     */
    constructor(scrollableState: ScrollableState, state: Int, kind: Int) : this(scrollableState, kind) {
        this.state = state
    }

    /**
     * The scope argument is never read; only receiver, kind and state decide what runs.
     */
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            // If the coroutine is cancelled during the one-second delay, the sound is never
            // played.
            0 -> {
                delay(1000L)
                (receiver as ChainPopupViewModel).soundPlayer.play(SoundEffect.CHAIN_COMPLETED)
            }
            // The offset argument is 0, so the item at index state is placed at the start of the
            // list.
            1 -> {
                (receiver as LazyListState).snapToItemIndexInternal(state, 0, true)
            }
            2 -> {
                val gridState = receiver as LazyGridState
                val index = state
                val position = gridState.d
                // The calls on m run only when either value read from position differs from the
                // target (index, 0), so a repeated request for the same position skips them.
                if (position.b.f() != index || position.c.f() != 0) {
                    val prefetch = gridState.m
                    prefetch.d()
                    prefetch.b = null
                }
                // Runs whether or not the branch above did, always with offset 0.
                position.a(index, 0)
                position.e = null
                // Skipped without error when j is null.
                gridState.j?.k()
            }
            3 -> {
                // The event is sent only if the coroutine survives the full one-second delay.
                delay(1000L)
                (receiver as ScreenViewModel).onEvent(DelayElapsedEvent())
            }
            4 -> {
                val animationState = (receiver as l_2).b
                c_2.i(animationState, 0f, c_2.s(1, 0.5f), true, null, 8)
            }
            5 -> {
                (receiver as SyncViewModel).repository.source.sync()
            }
            6 -> {
                (receiver as HomeViewModel).load()
            }
            7 -> {
                // The handler is invoked with the node itself as its argument.
                val node = receiver as SuspendingPointerInputModifierNodeImpl
                node.pointerInputHandler.invoke(node)
            }
            8 -> {
                // A private suspend method is called by name, and its result is returned as is
                // rather than Unit.
                return callPrivateSuspend(ConstraintTrackingWorker::class.java, "setupAndRunConstraintTrackingWork", receiver)
            }
            9 -> {
                val countdown = receiver as CountdownViewModel
                // Suspends until ResumingCountDownTimer resumes the continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val timer: CountDownTimer = ResumingCountDownTimer(countdown, continuation)
                    // Registered before start so that cancelling the coroutine also stops the
                    // timer instead of leaving it running.
                    continuation.invokeOnCancellation { timer.cancel() }
                    timer.start()
                }
            }
            10 -> {
                (receiver as BootReceiver).reminderAlarm.reschedule(AlarmTrigger.BOOT)
            }
            11 -> {
                // coroutineScope does not return until every child started inside the block has
                // finished.
                coroutineScope(ScopeBlock(receiver as CursorAnimationState, null, 2))
            }
            12 -> {
                val node = receiver as LinkStateInteractionSourceObserver
                // A fresh list is made on each invocation, so nothing tracked carries over between
                // runs.
                val tracked = MutableObjectList<Any?>()
                node.a.a_5.c(TrackingCollector(3, tracked, node))
            }
            13 -> {
                val observer = receiver as AsyncImagePainter
                // With mapLatest, a new snapshot value cancels the transform still running for the
                // previous one; collect keeps this branch suspended until the flow ends or the
                // coroutine is cancelled.
                snapshotFlow(SnapshotReader(observer, 13))
                    .mapLatest(B4.h(observer, null, 14))
                    .collect(K4.h(observer, 0))
            }
            14 -> {
                (receiver as RefreshViewModel).repository.refresh()
            }
            15 -> {
                val viewModel = receiver as DetailViewModel
                val dao = viewModel.dao
                // The id is read once here, so a later change to itemId does not affect this run.
                val id = viewModel.itemId.value
                performSuspending(dao.storage.database, false, true, D.v_2(id, 13))
            }
            16 -> {
                val viewModel = receiver as SelectionViewModel
                val selectedId = viewModel.selectedId
                // When nothing is selected the branch does nothing and returns Unit.
                if (selectedId != null) {
                    viewModel.repository.items.update(selectedId, null)
                }
            }
            17 -> {
                val viewModel = receiver as ListViewModel
                // collectLatest cancels the block still handling an older value whenever a new one
                // arrives, and the call does not return until the flow completes or the coroutine
                // is cancelled.
                viewModel.items.collectLatest(ItemsCollector(viewModel, null, 0))
            }
            18 -> {
                val viewModel = receiver as ProfileViewModel
                viewModel.state.collectLatest(StateAction(viewModel, null, 2))
            }
            19 -> {
                val holder = receiver as androidx.paging.compose.LazyPagingItems<*>
                holder.d.collectLatest(B4.h(holder, null, 28))
            }
            20 -> {
                val viewModel = receiver as ResultViewModel
                viewModel.uiState.collectLatest(StateHandler(viewModel, null, 28))
            }
            21 -> {
                // The API status is returned to the caller instead of Unit.
                return (receiver as U3.a).a.getApiStatus()
            }
            22 -> {
                val viewModel = receiver as AssistantController
                viewModel.uiState.collectLatest(ScopeBlock(viewModel, null, 6))
            }
            23 -> {
                val hub = receiver as EventHub
                hub.events.collectLatest(ScopeBlock(hub, null, 8))
            }
            24 -> {
                val sheetState = receiver as SwipeToDismissBoxState
                // snapTo jumps to Settled without animating.
                sheetState.snapTo(SwipeToDismissBoxValue.Settled)
            }
            25 -> {
                (receiver as RoomTrackingLiveData<*>).a()
            }
            26 -> {
                (receiver as InvalidationTracker).f()
            }
            27 -> {
                val viewModel = receiver as StudyViewModel
                viewModel.stateWriter.collectLatest(EventReaction(viewModel, null, 23))
            }
            28 -> {
                (receiver as AudioViewModel).player.release()
            }
            else -> {
                // Any kind outside 0 to 28, negative ones included, awaits the receiver as a
                // Deferred and returns its result; a failure of the Deferred is rethrown here.
                return (receiver as Deferred<*>).await()
            }
        }
        // Every branch that did not return earlier ends here with Unit.
        return Unit
    }
}
