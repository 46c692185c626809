package tasks

import app.coroutine4.SupportViewModel
import app.util.replaceJob
import com.melritia.shiva.util.Support
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The support-row click task the route table's kind 0 launches (SupportClickJob's shape, with the continuation slot):
 * mode 1 runs a mode-0 task in place of the view model's click job; mode 0 opens the channel and hands its intent on.
 */
class SupportTask(
    val viewModel: SupportViewModel,
    val support: Support,
    val onIntent: (Any?) -> Any?,
    continuation: Continuation<*>?,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            try {
                viewModel.supportUtil.launch(support) { onIntent(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            replaceJob(SupportTask(viewModel, support, onIntent, null, 0), viewModel::onClickJob)
        }
    }
}
