// Bridge to androidx.compose.foundation.gestures.DefaultScrollableState (internal to foundation): c is its scroll mutex,
// b its scroll scope and d its is-scrolling state (private, read by reflection), as the scroll(priority, block) copies
// read them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package x

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import app.work.privateFieldValue

typealias k_2 = DefaultScrollableState

val DefaultScrollableState.c: MutatorMutex get() = privateFieldValue(DefaultScrollableState::class.java, "scrollMutex")
val DefaultScrollableState.b: ScrollScope get() = privateFieldValue(DefaultScrollableState::class.java, "scrollScope")
val DefaultScrollableState.d: MutableState<Boolean> get() = privateFieldValue(DefaultScrollableState::class.java, "isScrollingState")
