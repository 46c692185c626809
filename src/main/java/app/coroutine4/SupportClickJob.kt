package app.coroutine4

import app.ui8.ComposeLambda
import app.util.replaceJob
import com.melritia.shiva.util.Support
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 launches the support action and logs failures; any other mode runs a mode-0 job
 * in place of the view model's current click job.
 */
class SupportClickJob(
        val `this$0`: SupportViewModel,
        val `$support`: Support,
        val `$handler`: ComposeLambda,
        val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                try {
                    `this$0`.supportUtil.launch(`$support`) { `$handler`(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // This hands replaceJob a fresh mode-0 job, so the replaced job does the launch
                // and does not recurse into replacement.
                replaceJob(SupportClickJob(`this$0`, `$support`, `$handler`, 0), `this$0`::onClickJob)
            }
        }
    }
}
