package network

import android.content.Context
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs one backend request of a screen in frame form (the caller passes its continuation): nothing once the context is
 * gone; else [onLoading] true, [prepare], [request], then [onLoading] false; a failure of either step goes to
 * [onError] after [onLoading] false. The steps are the SuspendLambda / lambda classes the caller builds
 * (app.login.screen.GoogleLoginCoroutine); [scope] and [mask] are the defaulted argument and its mask of the call.
 */
object RequestRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun execute(
        contextRef: WeakReference<Context>,
        scope: Any?,
        onLoading: (Boolean) -> Unit,
        prepare: suspend () -> Unit,
        request: suspend () -> Unit,
        onError: suspend (Exception) -> Unit,
        completion: Continuation<*>,
        mask: Int,
    ): Any? = suspend {
        if (contextRef.get() != null) {
            onLoading(true)
            try {
                prepare()
                request()
                onLoading(false)
            } catch (e: Exception) {
                onLoading(false)
                onError(e)
            }
        }
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
