// The members purchase2.SuspendTask's lowered blocks call, under the names they use (library internals).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.purchase2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import app.work.privateFieldValue
import kotlin.coroutines.Continuation
import sc.startFrame

/** Kind 19: the ripple state layer's alpha animation (StateLayer.animatedAlpha, private: by reflection). */
internal val androidx.compose.material.ripple.StateLayer.c: Any? get() = privateFieldValue(androidx.compose.material.ripple.StateLayer::class.java, "animatedAlpha")

/** Kind 19: the layer's alpha animates to [target] with [spec] (Animatable.animateTo), the block's continuation last. */
internal fun animateTo(animatable: Animatable<Float, *>, target: Float, spec: AnimationSpec<Float>, continuation: Continuation<*>): Any? =
    startFrame(continuation) { animatable.animateTo(target, spec) }

/** Kind 15 and the others: MutableStateFlow.compareAndSet under its R8 name. */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.l(expect: T, update: T) = compareAndSet(expect, update)

/** Kind 16: the bottom sheet of a scaffold state; expanded when collapsed (BottomSheetState.expand, frame form). */
internal val androidx.compose.material.BottomSheetScaffoldState.a get() = bottomSheetState
internal fun androidx.compose.material.BottomSheetState.c() = isCollapsed
internal fun androidx.compose.material.BottomSheetState.a(continuation: Continuation<*>): Any? = startFrame(continuation) { expand() }

/** Kind 18: RippleNode's interaction source (private: by reflection), its interactions, collected in frame form. */
internal val androidx.compose.material.ripple.RippleNode.o: androidx.compose.foundation.interaction.InteractionSource
    get() = privateFieldValue(androidx.compose.material.ripple.RippleNode::class.java, "interactionSource")
internal val androidx.compose.foundation.interaction.InteractionSource.a_5 get() = interactions
@Suppress("UNCHECKED_CAST")
internal fun <T> kotlinx.coroutines.flow.Flow<T>.c(collector: kotlinx.coroutines.flow.FlowCollector<*>, continuation: Continuation<*>): Any? =
    startFrame(continuation) { collect(collector as kotlinx.coroutines.flow.FlowCollector<T>) }

/** Kind 21: RoomDatabase's connection manager (private: by reflection), its pool, a connection used in frame form. */
internal val androidx.room.RoomDatabase.e: androidx.room.RoomConnectionManager
    get() = privateFieldValue(androidx.room.RoomDatabase::class.java, "connectionManager")
internal val androidx.room.RoomConnectionManager.f get() = connectionPool
@Suppress("UNCHECKED_CAST")
internal fun androidx.room.coroutines.ConnectionPool.b0(isReadOnly: Boolean, block: Any?, continuation: Continuation<*>): Any? =
    startFrame(continuation) { useConnection(isReadOnly, block as suspend (androidx.room.Transactor) -> Any?) }

/** Kind 22: the tracker's refresh step (TriggerBasedInvalidationTracker.notifyInvalidation, private: by reflection), frame form. */
internal fun androidx.room.InvalidationTracker.b(continuation: Continuation<*>): Any? = startFrame(continuation) {
    val implementation = privateFieldValue<Any>(androidx.room.InvalidationTracker::class.java, "implementation")
    app.work.callPrivateSuspend(implementation.javaClass, "notifyInvalidation", implementation)
}

/** Kind 23: the Reminder DAO's database. */
internal val app.data.HistoryDao.db get() = database

/** The last kind: the element of a Ref.ObjectRef. */
internal val kotlin.jvm.internal.Ref.ObjectRef<Any?>.a: Any? get() = element
