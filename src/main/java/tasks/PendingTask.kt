package tasks

import kotlinx.coroutines.CoroutineScope

/** WorkerCoroutine kind 19's pending task, run one at a time through ScopedTask 27. */
typealias PendingTask = suspend (CoroutineScope) -> Any?
