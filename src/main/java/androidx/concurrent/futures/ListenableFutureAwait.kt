// Bridge: androidx.concurrent.futures.await (concurrent-futures-ktx, not served from Maven Central): suspends until the
// future completes and returns its value or throws its failure; cancelling the caller cancels the future.
package androidx.concurrent.futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> ListenableFuture<T>.await(): T {
    if (isDone) {
        try {
            return get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
    }
    return suspendCancellableCoroutine { cont ->
        addListener({
            if (isCancelled) {
                cont.cancel()
            } else {
                try {
                    cont.resumeWith(Result.success(get()))
                } catch (e: ExecutionException) {
                    cont.resumeWith(Result.failure(e.cause ?: e))
                }
            }
        }, { it.run() })
        cont.invokeOnCancellation { cancel(false) }
    }
}
