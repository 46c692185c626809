/*
 * Base class for back-press handlers. Subclasses implement `handleBackPressed` and may override
 * the start and progress hooks. `cancelCallbacks` cancels each Cancellable in a copy-on-write list
 * that is safe to iterate.
 */
package app.input

import java.util.concurrent.CopyOnWriteArrayList
import androidx.activity.BackEventCompat

abstract class BackCallback(
    isEnabled: Boolean
) {

    var enabled: Boolean = isEnabled

    abstract fun handleBackPressed()

    open fun onStarted() {}

    open fun onBackStarted(backEvent: BackEventCompat) {}

    open fun onBackProgressed(
        backEvent: BackEventCompat
    ) {}

    var cancelCallback: (() -> Unit)? = null

    val callbacks = CopyOnWriteArrayList<Cancellable>()

    /** Cancels every registered [Cancellable]. */
    fun cancelCallbacks() {
        for (callback in callbacks) {
            callback.cancel()
        }
    }
}
