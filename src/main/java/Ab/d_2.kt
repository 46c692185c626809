package Ab

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

/**
 * R8's merged suspend-lambda class, written from its one use (app.purchase2.SuspendTask kind 10: `Ab.d_2(2, null, 10)`,
 * arity 2 and no captured value, handed to ScrollableState.scroll with MutatePriority.UserInput): kind 10 is the
 * empty scroll block, which only takes the scroll over (stopping a running one). Other kinds are not in this build.
 */
class d_2(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        if (kind != 10) throw IllegalStateException("Ab.d_2 kind $kind is not in this build")
    }
}
