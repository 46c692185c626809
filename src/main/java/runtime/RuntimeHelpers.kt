// Bridges to Compose runtime top-level functions (Updater.set, LaunchedEffect, collectAsState, currentCompositeKeyHashCode), as c0.b_2 does.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each member forwards to c0.b_2 unchanged, and set and updateNode are the same call under two
 * names.
 */
object RuntimeHelpers {
    @JvmStatic fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = c0.b_2.A(composer, setter, value)
    @JvmStatic fun <T, V> updateNode(composer: Composer, setter: T.(V) -> Unit, value: V) = c0.b_2.A(composer, setter, value)
    @JvmStatic fun currentCompositeKeyHash(composer: Composer): Long = c0.b_2.s(composer)
    /**
     * The parameter order is composer first, then the block and its single key, as c0.b_2.f
     * receives them.
     */
    @JvmStatic fun LaunchedEffect(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) = c0.b_2.f(composer, block, key)
    /**
     * The context may be null, and changed and default pass through untouched to c0.b_2.m.
     */
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> =
        c0.b_2.m(flow, context, composer, changed, default)
    /**
     * The state holds initial until the flow emits, and T must be a subtype of R so that emitted
     * values fit the state.
     */
    @JvmStatic fun <T : R, R> collectAsStateWithInitial(flow: Flow<T>, initial: R, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<R> =
        c0.b_2.l(flow, initial, context, composer, changed, default)
}
