// WorkerCoroutine kind 15 calls ComposeScrollCaptureCallback's private suspend onScrollCaptureImageRequest(session,
// area); another file cannot get a synthetic accessor to it, so it is reached by reflection with the caller's
// continuation.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.work

import android.view.ScrollCaptureSession
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun ComposeScrollCaptureCallback.requestScrollCaptureImage(
    session: ScrollCaptureSession,
    captureArea: IntRect,
): IntRect = suspendCoroutineUninterceptedOrReturn { continuation ->
    val method = ComposeScrollCaptureCallback::class.java.getDeclaredMethod(
        "onScrollCaptureImageRequest",
        ScrollCaptureSession::class.java,
        IntRect::class.java,
        Continuation::class.java,
    )
    method.isAccessible = true
    method.invoke(this, session, captureArea, continuation)
}
