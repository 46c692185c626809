// Bridge to foundation's scrollable state as the scroll(priority, block) copies hold it: the ScrollableState interface
// (its default implementation, DefaultScrollableState, is not public in the library's bytecode, so a cast to it would
// fail at run time); k_2(onDelta) makes the default one (ScrollableState(consumeScrollDelta)); c is its scroll mutex, b
// its scroll scope and d its is-scrolling state (private, read by reflection).
package x

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import app.work.privateFieldValue

typealias k_2 = ScrollableState

@Suppress("UNCHECKED_CAST")
fun k_2(onDelta: (Any?) -> Any?): ScrollableState = ScrollableState { onDelta(it) as Float }

private val defaultScrollable: Class<*> get() = Class.forName("androidx.compose.foundation.gestures.DefaultScrollableState")
val ScrollableState.c: MutatorMutex get() = privateFieldValue(defaultScrollable, "scrollMutex")
val ScrollableState.b: ScrollScope get() = privateFieldValue(defaultScrollable, "scrollScope")
val ScrollableState.d: MutableState<Boolean> get() = privateFieldValue(defaultScrollable, "isScrollingState")
