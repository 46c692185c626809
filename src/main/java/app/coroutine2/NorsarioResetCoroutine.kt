package app.coroutine2

import app.state.LoadState
import app.norsario.models.PlayUiState
import kotlinx.coroutines.flow.update

class NorsarioResetCoroutine(
    private val norsarioViewModel: NorsarioViewModel,
) {
    suspend fun run() {
        // Start over from a fresh state, keeping only the last finished level.
        norsarioViewModel._state.update {
            PlayUiState(
                lastFinishedLevel = it.lastFinishedLevel,
                boardState = LoadState.NOT_LOADED,
            )
        }

        // The screen state is reset before the session, so observers see NOT_LOADED before the
        // session reset starts.
        norsarioViewModel.norsarioManager.session.reset()
    }
}
