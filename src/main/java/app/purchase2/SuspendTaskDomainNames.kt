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

/** Kind 11: the platform accessibility manager (AndroidAccessibilityManager.accessibilityManager, private). */
internal val P0.h.a: android.view.accessibility.AccessibilityManager
    get() = privateFieldValue(P0.h::class.java, "accessibilityManager")

/** Kind 11: the snackbar's duration. */
internal val W.M1.c: androidx.compose.material.SnackbarDuration get() = duration

/** Kind 11: the snackbar's action label (null: no action). */
internal val W.M1.b: String? get() = actionLabel

/** Kind 11: the continuation the snackbar's show call waits on (SnackbarHostState.SnackbarDataImpl, private). */
internal val W.M1.d: kotlinx.coroutines.CancellableContinuation<androidx.compose.material.SnackbarResult>
    get() = privateFieldValue(Class.forName("androidx.compose.material.SnackbarHostState\$SnackbarDataImpl"), "continuation")

/** Kind 11: isActive under R8's name. */
internal fun kotlinx.coroutines.CancellableContinuation<androidx.compose.material.SnackbarResult>.y(): Boolean = isActive

/** Kind 11: resumes the show call with [result]. */
internal fun kotlinx.coroutines.CancellableContinuation<androidx.compose.material.SnackbarResult>.g(result: androidx.compose.material.SnackbarResult) =
    resumeWith(Result.success(result))

/** Kind 4: collects the flow into [collector] (Flow.collect), the block's continuation last. */
internal fun app.flow2.X_2.c(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    sc.startFrame(continuation) { collect(collector) }

/** Kind 10: ScrollableState.scroll with [priority], the block's continuation last. */
@Suppress("UNCHECKED_CAST")
internal fun x.I_2.a(priority: androidx.compose.foundation.MutatePriority, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    sc.startFrame(continuation) { scroll(priority, block as suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit) }
