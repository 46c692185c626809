/*
 * Writes values from the HomeViewModel flows into its uiState: id 0 stores a DownloadingFileState
 * as downloadState, and any other id maps a VoskEngineState onto the screen stage.
 */
package app.download

import app.speech.VoskEngineState
import download.DownloadingFileState
import kotlinx.coroutines.flow.update

class DownloadStateUpdater(
    private val switchId: Int,
    private val viewModel: HomeViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (switchId) {
            0 -> viewModel.apply {
                // The nullable cast lets a null value clear downloadState, and update retries the
                // copy if uiState changes concurrently.
                uiState.update { it.copy(downloadState = result as DownloadingFileState?) }
            }
            else -> viewModel.apply {
                // IDLE leaves the state unchanged. DOWNLOADED sets ENGINE_DOWNLOADED and
                // PREPARED sets ENGINE_PREPARED.
                when (result as VoskEngineState) {
                    VoskEngineState.IDLE -> {}
                    // A null or non-VoskEngineState result makes the cast above throw, so id 1
                    // must only be paired with a flow of engine states.
                    VoskEngineState.DOWNLOADED -> { uiState.update { it.copy(state = DownloadOfflineModelState.ENGINE_DOWNLOADED) } }
                    VoskEngineState.PREPARED -> { uiState.update { it.copy(state = DownloadOfflineModelState.ENGINE_PREPARED) } }
                    else -> {}
                }
            }
        }
    }
}
