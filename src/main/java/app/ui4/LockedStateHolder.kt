package app.ui4

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.compose.material.SnackbarDuration

class LockedStateHolder {
    val mutex = Mutex()
    val state = mutableStateOf<PendingRequest?>(null)

    // Publishes one request at a time and suspends until it is resumed; the state is cleared afterwards.
    suspend fun <R> runExclusive(name: String, owner: String?, request: SnackbarDuration): R =
        mutex.withLock {
            try {
                // The mutex stays held until the continuation in PendingRequest is resumed; later
                // callers wait.
                suspendCancellableCoroutine<R> {
                    state.value = PendingRequest(name, owner, request, it)
                }
            } finally {
                // This also runs on cancellation, so no stale request stays visible.
                state.value = null
            }
        }
}
