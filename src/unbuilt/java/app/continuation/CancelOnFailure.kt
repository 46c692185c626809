/*
 * Completion callback that, when invoked, cancels cancellable only if task is already cancelled at
 * that moment; the cause argument is ignored and every kind takes the same path.
 */
package app.continuation

import kotlin.jvm.internal.m_2
import pd.w_2
import kotlinx.coroutines.CompletableDeferred

class CancelOnFailure(
    val task: CompletableDeferred<Any?>,
    val cancellable: w_2,
    val kind: Int
) : m_2(1), Function1<Any?, Any?><Throwable?, Unit> {

    override fun invoke(cause: Throwable?): Unit =
        when (kind) {
            0 -> {
                if (task.isCancelled) {
                    cancellable.cancel()
                }
                Unit
            }
            else -> {
                if (task.isCancelled) {
                    cancellable.cancel()
                }
                Unit
            }
        }
}
