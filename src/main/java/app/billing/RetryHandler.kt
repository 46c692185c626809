package app.billing

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The purchase backend's retry listener: runs its action and tells collectors to reload (SubscriptionViewModel). */
class RetryHandler(private val onRetry: () -> Unit) : () -> Unit {
    private val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events = _events.asSharedFlow()

    override fun invoke() {
        onRetry()
        _events.tryEmit(Unit)
    }
}
