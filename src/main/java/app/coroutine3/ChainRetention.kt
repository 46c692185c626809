/*
 * Wraps the retention manager as a suspend function of a CoroutineScope, so that launching it runs
 * the manager's notifications.
 */
package app.coroutine3

import app.progress.RetentionIncreaseManagement
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 13 (HomeViewModel's start): the retention notifications run once. */
class ChainRetention(private val manager: RetentionIncreaseManagement, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and invoke returns runNotifications' result.
     */
    override suspend fun invoke(scope: CoroutineScope) = manager.runNotifications()
}
