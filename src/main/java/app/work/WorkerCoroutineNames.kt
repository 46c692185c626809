// Bridge: the library-private members WorkerCoroutine's library kinds read (WorkManager's foreground/constraint steps,
// Paging's page-event flow, Room's table observer counts, the seekable transition's mutex, the selection's text classifier), under the names the code
// uses, reached by java reflection as the compiler cannot call them from here.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.work

import android.content.Context
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.MutatorMutex
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PageFetcherSnapshotState
import androidx.room.ObservedTableStates
import androidx.room.RoomDatabase
import androidx.room.TriggerBasedInvalidationTracker
import androidx.work.ListenableWorker
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

internal fun privateField(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }

/** The value of [cls]'s private field [name] on this object (the library bridges that reach private state share it). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.privateFieldValue(cls: Class<*>, name: String): T = privateField(cls, name).get(this) as T

internal fun privateMethod(cls: Class<*>, name: String) = cls.declaredMethods.first { it.name == name }.apply { isAccessible = true }

/** An instance of the library-private class [className], made through its constructor that takes [args]. */
internal fun newPrivate(className: String, vararg args: Any?): Any = Class.forName(className).declaredConstructors
    .first { it.parameterCount == args.size }.apply { isAccessible = true }.newInstance(*args)

/** Calls a private suspend method: the continuation goes last, a suspension is passed on. */
internal suspend fun callPrivateSuspend(cls: Class<*>, name: String, receiver: Any?, vararg args: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> privateMethod(cls, name).invoke(receiver, *args, cont) }

// WorkManager (kinds 0-2)
internal val TAG: String
    get() = privateField(Class.forName("androidx.work.impl.utils.WorkForegroundKt"), "TAG").get(null) as String

internal suspend fun WorkConstraintsTracker.awaitConstraintsNotMet(spec: WorkSpec): Int =
    callPrivateSuspend(Class.forName("androidx.work.impl.workers.ConstraintTrackingWorkerKt"), "awaitConstraintsNotMet", null, this, spec) as Int

internal suspend fun ConstraintTrackingWorker.runWorker(
    delegate: ListenableWorker,
    tracker: WorkConstraintsTracker,
    spec: WorkSpec,
): ListenableWorker.Result =
    callPrivateSuspend(ConstraintTrackingWorker::class.java, "runWorker", this, delegate, tracker, spec) as ListenableWorker.Result

// The seekable transition (kind 3)
internal val <S> SeekableTransitionState<S>.transition: Transition<S>?
    get() = privateField(SeekableTransitionState::class.java, "transition").get(this) as Transition<S>?

internal val SeekableTransitionState<*>.mutatorMutex: MutatorMutex
    get() = privateField(SeekableTransitionState::class.java, "mutatorMutex").get(this) as MutatorMutex

/** The mutex's mutate with the block alone (the lowered call passes no priority). */
internal suspend fun <R> MutatorMutex.mutate(block: suspend () -> R): R =
    mutate(androidx.compose.animation.core.MutatePriority.Default, block)

// Paging (kinds 7, 8)
internal val PageFetcherSnapshot<*, *>.pageEventChCollected: AtomicBoolean
    get() = privateField(PageFetcherSnapshot::class.java, "pageEventChCollected").get(this) as AtomicBoolean

internal val PageFetcherSnapshot<*, *>.stateHolder: PageFetcherSnapshotState.Holder<*, *>
    get() = privateField(PageFetcherSnapshot::class.java, "stateHolder").get(this) as PageFetcherSnapshotState.Holder<*, *>

internal suspend fun PageFetcherSnapshot<*, *>.doInitialLoad() {
    callPrivateSuspend(PageFetcherSnapshot::class.java, "doInitialLoad", this)
}

internal fun PageFetcherSnapshot<*, *>.startConsumingHints(scope: kotlinx.coroutines.CoroutineScope) {
    privateMethod(PageFetcherSnapshot::class.java, "startConsumingHints").invoke(this, scope)
}

internal val PageFetcherSnapshotState.Holder<*, *>.lock: Mutex
    get() = privateField(PageFetcherSnapshotState.Holder::class.java, "lock").get(this) as Mutex

internal val PageFetcherSnapshotState.Holder<*, *>.state: PageFetcherSnapshotState<*, *>
    get() = privateField(PageFetcherSnapshotState.Holder::class.java, "state").get(this) as PageFetcherSnapshotState<*, *>

// Room's table observers (kind 17)
internal val TriggerBasedInvalidationTracker.observedTableStates: ObservedTableStates
    get() = privateField(TriggerBasedInvalidationTracker::class.java, "observedTableStates").get(this) as ObservedTableStates

internal val TriggerBasedInvalidationTracker.database: RoomDatabase
    get() = privateField(TriggerBasedInvalidationTracker::class.java, "database").get(this) as RoomDatabase

internal val ObservedTableStates.lock: ReentrantLock
    get() = privateField(ObservedTableStates::class.java, "lock").get(this) as ReentrantLock

internal val ObservedTableStates.tableObserversCount: LongArray
    get() = privateField(ObservedTableStates::class.java, "tableObserversCount").get(this) as LongArray

/**
 * The invalidated table ids the observers follow: the field of that name in the Room version this kind was written
 * against (Room 2.8.4 has none and reports invalidations through its onInvalidatedTablesIds callback instead).
 */
internal val TriggerBasedInvalidationTracker.invalidatedTableIds: kotlinx.coroutines.flow.Flow<Set<Int>>
    get() = privateField(TriggerBasedInvalidationTracker::class.java, "invalidatedTableIds").get(this)
        as kotlinx.coroutines.flow.Flow<Set<Int>>

internal var ObservedTableStates.needsSync: Boolean
    get() = privateField(ObservedTableStates::class.java, "needsSync").getBoolean(this)
    set(v) { privateField(ObservedTableStates::class.java, "needsSync").setBoolean(this, v) }

// The selection's text classification (kind 14)

internal val PlatformSelectionBehaviorsImpl.mutex: Mutex get() = privateField(PlatformSelectionBehaviorsImpl::class.java, "mutex").get(this) as Mutex

internal var PlatformSelectionBehaviorsImpl.textClassifier: TextClassifier?
    get() = privateField(PlatformSelectionBehaviorsImpl::class.java, "textClassificationSession").get(this) as TextClassifier?
    set(session) { privateField(PlatformSelectionBehaviorsImpl::class.java, "textClassificationSession").set(this, session) }

internal val PlatformSelectionBehaviorsImpl.context: Context get() = privateField(PlatformSelectionBehaviorsImpl::class.java, "context").get(this) as Context

internal val PlatformSelectionBehaviorsImpl.selectedTextType: SelectedTextType
    get() = privateField(PlatformSelectionBehaviorsImpl::class.java, "selectedTextType").get(this) as SelectedTextType

internal val PlatformSelectionBehaviorsImpl.classifierContext: CoroutineContext
    get() = privateField(PlatformSelectionBehaviorsImpl::class.java, "coroutineContext").get(this) as CoroutineContext
