// The request app.ui4.LockedStateHolder publishes (missing from the tree, written from its one caller, runExclusive):
// material's snackbar request shape.
package app.ui4

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** A shown message with its action label and duration; the snackbar that shows it resumes the waiting caller. */
class PendingRequest(
    override val message: String,
    override val actionLabel: String?,
    override val duration: SnackbarDuration,
    private val continuation: CancellableContinuation<*>,
) : SnackbarData {
    override fun performAction() = finish(SnackbarResult.ActionPerformed)

    override fun dismiss() = finish(SnackbarResult.Dismissed)

    @Suppress("UNCHECKED_CAST")
    private fun finish(result: SnackbarResult) {
        if (continuation.isActive) (continuation as CancellableContinuation<SnackbarResult>).resume(result)
    }
}
