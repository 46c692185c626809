/*
 * Stage 1 wraps stage 0 in runSingleJob, keyed on the view model's deleteJob. Stage 0 deletes the
 * vocab at the current selectedIndex and then calls onFinished.
 */
package vocab.leitner

import app.game.screen.NavigationActions
import app.coroutines.runSingleJob

class SuspendActionCoroutine(
    private val viewModel: LeitnerViewModel,
    private val onFinished: NavigationActions,
    private val stage: Int
) {

    suspend fun run() {
        when (stage) {
            0 -> {
                viewModel.leitnerRepository.deleteVocab(viewModel.selectedIndex.value)
                // This runs only if deleteVocab returns without throwing.
                onFinished()
            }
            else -> runSingleJob(viewModel::deleteJob) {
                SuspendActionCoroutine(viewModel, onFinished, 0).run()
            }
        }
    }
}
