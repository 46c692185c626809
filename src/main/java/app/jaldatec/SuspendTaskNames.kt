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

internal val LazyGridState.d: LazyGridScrollPosition
    get() = privateField(LazyGridState::class.java, "scrollPosition").get(this) as LazyGridScrollPosition
internal val LazyGridState.m: LazyLayoutItemAnimator<*> get() = itemAnimator
internal val LazyGridState.j: Remeasurement? get() = remeasurement
internal fun Remeasurement.k() = forceRemeasure()

internal val LazyGridScrollPosition.b: MutableIntState
    get() = privateField(LazyGridScrollPosition::class.java, "index\$delegate").get(this) as MutableIntState
internal val LazyGridScrollPosition.c: MutableIntState
    get() = privateField(LazyGridScrollPosition::class.java, "scrollOffset\$delegate").get(this) as MutableIntState
internal fun MutableIntState.f(): Int = intValue
internal fun LazyGridScrollPosition.a(index: Int, scrollOffset: Int) = requestPositionAndForgetLastKnownKey(index, scrollOffset)
internal var LazyGridScrollPosition.e: Any?
    get() = privateField(LazyGridScrollPosition::class.java, "lastKnownFirstItemKey").get(this)
    set(value) = privateField(LazyGridScrollPosition::class.java, "lastKnownFirstItemKey").set(this, value)

internal fun LazyLayoutItemAnimator<*>.d() = reset()
internal var LazyLayoutItemAnimator<*>.b: Any?
    get() = privateField(LazyLayoutItemAnimator::class.java, "keyIndexMap").get(this)
    set(value) = privateField(LazyLayoutItemAnimator::class.java, "keyIndexMap").set(this, value)

// Kind 18's name for the profile view model's stored user info.
internal val profile.ProfileViewModel.state get() = uiState
