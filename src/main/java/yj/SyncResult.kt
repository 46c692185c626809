package yj

/** The outcome of a get or put sync with the server. */
sealed interface SyncResult

object SyncSuccess : SyncResult

/** [cause]: the exception the call ended with; [error]: the error the server answered. */
class SyncFailure(val cause: Throwable? = null, val error: String? = null) : SyncResult
