/*
 * Copies one view-model flow into its mutable screen state: kind 0 copies slider lists into items,
 * and any other kind copies download status into downloadException.
 */
package enhancement

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class EnhancementCollectJob(
    private val viewModel: EnhancementViewModel,
    private val kind: Int
) {
    suspend fun run() {
        when (kind) {
            // update re-applies copy to the latest value, so both jobs can write the shared state
            // without dropping each other's field.
            0 -> viewModel.some_instance.collectLatest { items ->
                viewModel.emptyState.update { it.copy(items = items) }
            }

            else -> viewModel.adm.statusFlow.collectLatest { exception ->
                viewModel.emptyState.update { it.copy(downloadException = exception) }
            }
        }
    }
}
