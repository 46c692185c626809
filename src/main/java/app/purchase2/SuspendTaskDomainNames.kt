// Names app.purchase2.SuspendTask kinds 0-14 use that R8 gave the coroutine machinery (domain's part; games
// keeps SuspendTaskNames.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
package app.purchase2

import app.work.privateFieldValue
import kotlin.coroutines.CoroutineContext

/** Kind 4: the block's own coroutine context (BaseContinuationImpl.getContext under R8's name). */
internal val Yb.j_2.b: CoroutineContext get() = context

/** Kind 7: MeasurementClient.registerTrigger under R8's name, the block's continuation last. */
internal fun measurement.MeasurementClient.i(trigger: android.net.Uri, continuation: kotlin.coroutines.Continuation<*>): Any? =
    sc.startFrame(continuation) { registerTrigger(trigger) }

/** Kind 5: CursorAnimationState's alpha state (cursorAlpha's delegate, private: by reflection). */
internal val T.f_2.c: androidx.compose.runtime.MutableFloatState
    get() = privateFieldValue(T.f_2::class.java, "cursorAlpha\$delegate")

/** Kind 5: whether the cursor blinks (CursorAnimationState.animate). */
internal val T.f_2.a: Boolean get() = animate
