package app.network

import android.content.Context
import java.lang.ref.WeakReference
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one backend request for a screen: [onStart] before it, [onEnd] after it either way, then
 * [onSuccess] with the answer or [onError] with the failure. Nothing runs once the context is gone.
 */
object ApiCaller {
    suspend fun <T> execute(
        contextRef: WeakReference<Context>,
        onStart: suspend () -> Unit,
        onEnd: suspend () -> Unit,
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onError: suspend (Exception) -> Unit,
    ) {
        if (contextRef.get() == null) return
        onStart()
        val response = try {
            request()
        } catch (e: CancellationException) {
            onEnd()
            throw e
        } catch (e: Exception) {
            onEnd()
            onError(e)
            return
        }
        onEnd()
        onSuccess(response)
    }
}

/**
 * The same as [ApiCaller.execute] with one loading callback: true before the request, false after it.
 */
suspend fun <T> WeakReference<Context>.executeRequest(
    onLoading: (Boolean) -> Unit,
    onSuccess: suspend (T) -> Unit,
    request: suspend () -> T,
    onError: suspend (Exception) -> Unit,
) = ApiCaller.execute(this, { onLoading(true) }, { onLoading(false) }, request, onSuccess, onError)

/** [executeRequest] under the name the code request (app.ui.compose2.MobileNumberTokenRequest) calls, with its defaulted scope argument. */
object RequestRunner {
    @Suppress("UNUSED_PARAMETER")
    suspend fun <T> runRequest(contextRef: WeakReference<Context>, scope: Any?, onLoading: (Boolean) -> Unit, request: suspend () -> T,
                               onSuccess: suspend (T) -> Unit, onError: suspend (Exception) -> Unit) = contextRef.executeRequest(onLoading, onSuccess, request, onError)
}
