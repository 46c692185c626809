// MultiCaseSuspendLambda case 6's names for the request runner: the login manager's context, and RequestRunner.execute
// under the name the case calls.
package app.coroutine

import network.RequestRunner
import viewmodels.RequestViewModel

internal val RequestViewModel.requestState get() = requestContext

internal fun RequestRunner.run(
    contextRef: java.lang.ref.WeakReference<android.content.Context>,
    scope: Any?,
    onLoading: (Boolean) -> Unit,
    prepare: suspend () -> Unit,
    request: suspend () -> Unit,
    onError: suspend (Exception) -> Unit,
    completion: kotlin.coroutines.Continuation<*>,
    mask: Int,
): Any? = RequestRunner.execute(contextRef, scope, onLoading, prepare, request, onError, completion, mask)
