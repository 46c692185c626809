package app.request

import kotlin.coroutines.Continuation
import sc.startFrame

/**
 * Missing from the tree, written from SuspendLambdaContinuation kind 27: runs a request in the frame's call form:
 * [onStart], then [request]. [scope], [context], [onEnd] and [onError] are defaulted arguments the caller leaves out
 * ([mask] marks them); they are not used.
 */
object RequestRunner {
    @Suppress("UNUSED_PARAMETER")
    fun runRequest(
        scope: Any?,
        context: Any?,
        onStart: () -> Unit,
        onEnd: Any?,
        request: suspend () -> Unit,
        onError: Any?,
        completion: Continuation<*>,
        mask: Int,
    ): Any? = startFrame(completion) {
        onStart()
        request()
    }
}
