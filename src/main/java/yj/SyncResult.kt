package yj

import kotlin.coroutines.cancellation.CancellationException

/** The outcome of a get or put sync with the server. */
sealed interface SyncResult

object SyncSuccess : SyncResult

/** [cause]: the exception the call ended with; [error]: the error the server answered. */
class SyncFailure(val cause: Throwable? = null, val error: String? = null) : SyncResult

/**
 * Runs a sync [call]: an answer the server [accepted] is kept by [store] and gives [SyncSuccess], a refused one a
 * failure with the server's [message], a thrown call (or store) a failure with its cause.
 */
suspend fun <R> syncCall(
    call: suspend () -> R,
    accepted: (R) -> Boolean,
    message: (R) -> Any?,
    store: suspend (R) -> Unit,
): SyncResult = try {
    val response = call()
    if (accepted(response)) {
        store(response)
        SyncSuccess
    } else {
        SyncFailure(error = message(response).toString())
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    SyncFailure(cause = e)
}
