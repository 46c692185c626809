// MultiCaseSuspendLambda case 6's names for the request runner: the login manager's context, and RequestRunner.execute
// under the name the case calls.
package app.coroutine

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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

// Case 29: a flow collected in frame form (called with the caller's continuation; Unit or COROUTINE_SUSPENDED).
@Suppress("UNCHECKED_CAST")
internal fun <T> kotlinx.coroutines.flow.Flow<T>.c(collector: kotlinx.coroutines.flow.FlowCollector<T>, completion: kotlin.coroutines.Continuation<*>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
