/*
 * A suspend block that scrolls the controller; the completion and kind constructor arguments are
 * accepted but never stored.
 */
package app.scroll

import androidx.compose.runtime.MutableState
import app.gestures.ScrollController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 10: scrolls the controller to the target the state holds. */
class ScrollJob(
    private val controller: ScrollController,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The state is read when the block runs, not when it is built; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = controller.scrollTo(state.value)
}
