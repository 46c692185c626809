// Names app.purchase2.SuspendTask kinds 0-14 use that R8 gave the coroutine machinery (domain's part; games
// keeps SuspendTaskNames.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
package app.purchase2

import app.work.privateFieldValue
import kotlin.coroutines.CoroutineContext
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.material.SnackbarData

/** Kind 4: the block's own coroutine context (BaseContinuationImpl.getContext under R8's name). */
internal val Yb.j_2.b: CoroutineContext get() = context

/** Kind 7: MeasurementClient.registerTrigger under R8's name, the block's continuation last. */
internal fun measurement.MeasurementClient.i(trigger: android.net.Uri, continuation: kotlin.coroutines.Continuation<*>): Any? =
    sc.startFrame(continuation) { registerTrigger(trigger) }

/** Kind 5: CursorAnimationState's alpha state (cursorAlpha's delegate, private: by reflection). */
internal val androidx.compose.foundation.text.input.internal.CursorAnimationState.c: androidx.compose.runtime.MutableFloatState
    get() = privateFieldValue(androidx.compose.foundation.text.input.internal.CursorAnimationState::class.java, "cursorAlpha\$delegate")

/** Kind 5: whether the cursor blinks (CursorAnimationState.animate). */
internal val androidx.compose.foundation.text.input.internal.CursorAnimationState.a: Boolean get() = animate

/** Kind 11: the platform accessibility manager (AndroidAccessibilityManager.accessibilityManager, private). */
internal val androidx.compose.ui.platform.AndroidAccessibilityManager.a: android.view.accessibility.AccessibilityManager
    get() = privateFieldValue(androidx.compose.ui.platform.AndroidAccessibilityManager::class.java, "accessibilityManager")

/** Kind 11: the snackbar's duration. */
internal val SnackbarData.c: androidx.compose.material.SnackbarDuration get() = duration

/** Kind 11: the snackbar's action label (null: no action). */
internal val SnackbarData.b: String? get() = actionLabel

/** Kind 11: the continuation the snackbar's show call waits on (SnackbarHostState.SnackbarDataImpl, private). */
internal val SnackbarData.d: kotlinx.coroutines.CancellableContinuation<androidx.compose.material.SnackbarResult>
    get() = privateFieldValue(Class.forName("androidx.compose.material.SnackbarHostState\$SnackbarDataImpl"), "continuation")

/** Kind 11: isActive under R8's name. */
internal fun kotlinx.coroutines.CancellableContinuation<androidx.compose.material.SnackbarResult>.y(): Boolean = isActive

/** Kind 11: resumes the show call with [result]. */
internal fun kotlinx.coroutines.CancellableContinuation<androidx.compose.material.SnackbarResult>.g(result: androidx.compose.material.SnackbarResult) =
    resumeWith(Result.success(result))

/** Kind 4: collects the flow into [collector] (Flow.collect), the block's continuation last. */
internal fun kotlinx.coroutines.flow.Flow<Any?>.c(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    sc.startFrame(continuation) { collect(collector) }

/** Kind 10: ScrollableState.scroll with [priority], the block's continuation last. */
@Suppress("UNCHECKED_CAST")
internal fun androidx.compose.foundation.gestures.ScrollableState.a(priority: androidx.compose.foundation.MutatePriority, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    sc.startFrame(continuation) { scroll(priority, block as suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit) }

@Suppress("UNCHECKED_CAST")
/** Kind 4: the adapter's stylus handwriting trigger (private getter, by reflection; null when handwriting is off). */
internal fun AndroidLegacyPlatformTextInputServiceAdapter.i(): kotlinx.coroutines.flow.MutableSharedFlow<Unit>? =
    app.work.privateMethod(AndroidLegacyPlatformTextInputServiceAdapter::class.java, "getStylusHandwritingTrigger").invoke(this) as kotlinx.coroutines.flow.MutableSharedFlow<Unit>?

/** Kind 9: the callback's scroll tracker (a RelativeScroller, private to the library: reached through [ScrollTracker]). */
internal val V0.d_2.f: ScrollTracker get() = ScrollTracker(privateFieldValue(V0.d_2::class.java, "scrollTracker"))

/** Kind 9: the session listener (the view's ScrollCapture). */
internal val V0.d_2.c: androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback.ScrollCaptureSessionListener
    get() = privateFieldValue(V0.d_2::class.java, "listener")

/** Kind 9: ScrollCapture's scrollCaptureInProgress state. */
internal val androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback.ScrollCaptureSessionListener.b: Any?
    get() = privateFieldValue(androidx.compose.ui.scrollcapture.ScrollCapture::class.java, "scrollCaptureInProgress\$delegate")

/** Kind 9: the RelativeScroller: b is its scroll amount, b(delta) its private scrollBy, the block's continuation last. */
internal class ScrollTracker(private val tracker: Any) {
    private val type = Class.forName("androidx.compose.ui.scrollcapture.RelativeScroller")
    val b: Float get() = type.getMethod("getScrollAmount").invoke(tracker) as Float
    fun b(delta: Float, continuation: kotlin.coroutines.Continuation<*>): Any? =
        app.work.privateMethod(type, "scrollBy").invoke(tracker, delta, continuation)
}

/** Kind 4: MonotonicFrameClock.withFrameNanos under R8's name, the block's continuation last. */
internal fun androidx.compose.runtime.MonotonicFrameClock.U(onFrame: (Long) -> Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    sc.startFrame(continuation) { withFrameNanos(onFrame) }
