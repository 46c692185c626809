package app.remote

import android.content.Context
import app.shiva.core.isOffline
import app.shiva.core.toErrorType
import app.ui.screens.ApiError
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

/**
 * Missing from the tree, written from its caller (ChatViewModel2.loadCourseWords): one backend request of a screen.
 * Nothing runs once the context is gone. [onOffline] is told whether the device is offline; offline, the request is
 * not made. Otherwise [onConnecting] is true while the request runs, then [onResult] gets the request's error (null
 * when it succeeded) and, on success, [onSuccess] the answer.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> callApi(
    contextRef: WeakReference<Context>,
    onOffline: kotlin.jvm.functions.Function1<Boolean, Unit>,
    onConnecting: (Boolean) -> Unit,
    onResult: Function2<ApiError?, Continuation<Unit>, Any?>,
    request: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
) {
    if (contextRef.get() == null) return
    val offline = isOffline(contextRef)
    onOffline.invoke(offline)
    if (offline) return
    onConnecting(true)
    val response = try {
        request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onConnecting(false)
        (onResult as suspend (ApiError?) -> Unit)(e.toErrorType())
        return
    }
    onConnecting(false)
    (onResult as suspend (ApiError?) -> Unit)(null)
    onSuccess(response)
}
