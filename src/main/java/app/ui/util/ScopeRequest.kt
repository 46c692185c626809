package app.ui.util

import kotlinx.coroutines.CompletableDeferred

/** Written from its one caller (FetchContinuation kind 11): a request that stays active until [deferred] completes. */
class ScopeRequest {
    val deferred = CompletableDeferred<Unit>()
}
