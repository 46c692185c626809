// The members the state-machine lambda's gesture kinds (6-13) use under R8's names; private fields by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.coroutine5

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.runtime.MutableState
import app.work.privateField
import app.work.privateFieldValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/** DefaultDraggableState's drag scope and mutex (kind 6). */
internal val DraggableState.b: Any get() = privateFieldValue(javaClass, "dragScope")
internal val DraggableState.c: MutatorMutex get() = privateFieldValue(javaClass, "scrollMutex")

/** DefaultScrollableState's scroll scope, mutex and scrolling state (kinds 7 and 8). */
internal val ScrollableState.b: Any get() = privateFieldValue(javaClass, "scrollScope")
internal val ScrollableState.c: MutatorMutex get() = privateFieldValue(javaClass, "scrollMutex")
internal val ScrollableState.d: MutableState<Boolean> get() = privateFieldValue(javaClass, "isScrollingState")

/** ScrollingLogic's outer state scope and nested scroll scope (kind 11). */
internal var ScrollingLogic.k: ScrollScope?
    get() = privateFieldValue(ScrollingLogic::class.java, "outerStateScope")
    set(value) = privateField(ScrollingLogic::class.java, "outerStateScope").set(this, value)
internal val ScrollingLogic.l: NestedScrollScope get() = privateFieldValue(ScrollingLogic::class.java, "nestedScrollScope")

/** Job.join, the block's continuation last (kind 13). */
internal fun Job.W(continuation: Continuation<Any?>): Any? = suspend { join() }.startCoroutineUninterceptedOrReturn(continuation)

/** Function3.invoke under R8's name (kind 12: the press handler with the press scope and offset, continuation last). */
internal fun Function3<Any?, Any?, Any?, Any?>.b(first: Any?, second: Any?, third: Any?): Any? = invoke(first, second, third)

/** MutableState.value set under the Java setter's name (kind 7). */
internal fun MutableState<Boolean>.setValue(value: Boolean) {
    this.value = value
}

/** The pointer change's position, packed (kind 12). */
internal val androidx.compose.ui.input.pointer.PointerInputChange.c: Long get() = position.packedValue
