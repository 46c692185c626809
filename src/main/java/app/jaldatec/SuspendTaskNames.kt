// The library members SuspendTask's library kinds read under their renamed names: the lazy grid's scroll position,
// item animator and remeasurement (kind 2, LazyGridState's scroll-to-item step), reached by reflection where private.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.jaldatec

import androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Remeasurement
import app.work.privateField

/**
 * The private scrollPosition field is looked up by its name string on every read, so this depends
 * on the library's field name at run time. A value of another type fails the cast with
 * ClassCastException.
 */
internal val LazyGridState.d: LazyGridScrollPosition
    get() = privateField(LazyGridState::class.java, "scrollPosition").get(this) as LazyGridScrollPosition
internal val LazyGridState.m: LazyLayoutItemAnimator<*> get() = itemAnimator
/**
 * Nullable, so callers must check for null before calling k().
 */
internal val LazyGridState.j: Remeasurement? get() = remeasurement
internal fun Remeasurement.k() = forceRemeasure()

/**
 * index$delegate is the backing field Kotlin creates for a property declared with by. Reading it
 * returns the MutableIntState object itself rather than the int, and f() then reads its current
 * value.
 */
internal val LazyGridScrollPosition.b: MutableIntState
    get() = privateField(LazyGridScrollPosition::class.java, "index\$delegate").get(this) as MutableIntState
/**
 * Same pattern as b: the delegate object behind scrollOffset, read through f().
 */
internal val LazyGridScrollPosition.c: MutableIntState
    get() = privateField(LazyGridScrollPosition::class.java, "scrollOffset\$delegate").get(this) as MutableIntState
internal fun MutableIntState.f(): Int = intValue
/**
 * Sets index and offset in one library call. The e accessor below reads or replaces the first-item
 * key this call is named after.
 */
internal fun LazyGridScrollPosition.a(index: Int, scrollOffset: Int) = requestPositionAndForgetLastKnownKey(index, scrollOffset)
/**
 * The getter and setter each look up the field by name. The value is untyped here, so callers cast
 * what they read.
 */
internal var LazyGridScrollPosition.e: Any?
    get() = privateField(LazyGridScrollPosition::class.java, "lastKnownFirstItemKey").get(this)
    set(value) = privateField(LazyGridScrollPosition::class.java, "lastKnownFirstItemKey").set(this, value)

internal fun LazyLayoutItemAnimator<*>.d() = reset()
/**
 * Swapped by reflection. Field.set throws IllegalArgumentException when the value does not fit the
 * field's declared type.
 */
internal var LazyLayoutItemAnimator<*>.b: Any?
    get() = privateField(LazyLayoutItemAnimator::class.java, "keyIndexMap").get(this)
    set(value) = privateField(LazyLayoutItemAnimator::class.java, "keyIndexMap").set(this, value)

// Kind 18's name for the profile view model's stored user info.
internal val profile.ProfileViewModel.state get() = uiState

// Kind 4 (LazyLayoutScrollDeltaBetweenPasses's approach step): its delta's animation state.
@Suppress("UNCHECKED_CAST")
internal val androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses.b
    get() = privateField(androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses::class.java, "_scrollDeltaBetweenPasses")
        .get(this) as androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>

// Kind 12 (LinkStateInteractionSourceObserver.collectInteractionsForLinks): the observer's source, its interactions, collect.
internal val androidx.compose.foundation.text.LinkStateInteractionSourceObserver.a
    get() = privateField(androidx.compose.foundation.text.LinkStateInteractionSourceObserver::class.java, "interactionSource")
        .get(this) as androidx.compose.foundation.interaction.InteractionSource
/**
 * Builds a new wrapper around the source's interactions flow on each read. Nothing is collected
 * until c is called.
 */
internal val androidx.compose.foundation.interaction.InteractionSource.a_5 get() = Interactions(interactions)

internal class Interactions(private val flow: kotlinx.coroutines.flow.Flow<androidx.compose.foundation.interaction.Interaction>) {
    // Suspends while the flow emits, handing every interaction to collector, and returns only when
    // the flow completes or the caller is cancelled.
    suspend fun c(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow.collect(collector)
}

// Kind 19 (LazyPagingItems.collectPagingData): the items' PagingData flow.
@Suppress("UNCHECKED_CAST")
internal val androidx.paging.compose.LazyPagingItems<*>.d
    get() = privateField(androidx.paging.compose.LazyPagingItems::class.java, "flow").get(this) as kotlinx.coroutines.flow.Flow<Any?>

// Kinds 25/26: Room's live data refresh and the invalidation tracker's sync.
internal suspend fun androidx.room.RoomTrackingLiveData<*>.a() {
    // Calls the private suspend refresh by name through the callPrivateSuspend helper, passing
    // this as the receiver.
    app.work.callPrivateSuspend(androidx.room.RoomTrackingLiveData::class.java, "refresh", this)
}
/**
 * Called directly rather than by reflection; the file-wide suppression lets the member be reached.
 */
internal suspend fun androidx.room.InvalidationTracker.f() = sync()
