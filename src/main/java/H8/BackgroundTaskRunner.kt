package H8

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Missing from the tree, written from its caller (SoundScreenKt.ObserveSeekEffect, kind 4): the effect's task runs [action] once. */
class BackgroundTaskRunner(
    private val action: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 4) { "BackgroundTaskRunner kind $kind is not written" }
        action()
    }
}
