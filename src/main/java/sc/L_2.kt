// Bridge to kotlinx.coroutines.Dispatchers.Default (a).
package sc

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Exposes the shared Dispatchers.Default instance.
 */
object L_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
