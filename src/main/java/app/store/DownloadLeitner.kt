package app.store

import android.content.Context
import app.challenge.ui.Ctx2
import app.leitner.section.LeitnerSection
import app.leitner.tasks.LeitnerToggleTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the tree, written from its caller content3.SuspendBlock kind 17 (run as the view model's
 * addOrRemoveLeitnerJob): the shown word goes into the Leitner box or out of it, and [callback] is told which.
 */
class DownloadLeitner(
    private val section: LeitnerSection,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val callback: Ctx2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Unit> { cont -> LeitnerToggleTask(section, callback, null).invoke(scope, cont) }
    }
}
