package app.tasks

import app.coroutines.runSingleJob
import vocab.leitner.LeitnerViewModel

/**
 * Missing from the tree, written from its caller (vocab.leitner.NavigationCallback kind 1, the Leitner card's delete
 * action): kind 12 deletes the card the view model shows, one deletion at a time (its deleteJob, as
 * SuspendActionCoroutine does for kind 0), then runs [onDone].
 */
class ViewModelTask(private val viewModel: LeitnerViewModel, private val onDone: () -> Unit, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            12 -> runSingleJob(viewModel::deleteJob) {
                viewModel.leitnerRepository.deleteVocab(viewModel.selectedIndex.value)
                onDone()
            }
            else -> throw IllegalArgumentException("ViewModelTask kind $kind")
        }
    }
}
