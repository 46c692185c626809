/*
 * Copies values from the view model's flows into its UI state. Each method replaces a few fields
 * of a copy through MutableStateFlow.update, which retries the copy if another writer changed the
 * state in between. A null game or setting leaves the state unchanged.
 */
package app.game

import app.course.GameFile
import app.gamestate.PendingDownload
import app.tips.DidYouKnow
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.Setting
import kotlinx.coroutines.flow.update

internal class GameStateUpdater(private val viewModel: GameViewModel) {
    // Picks the tip only once per view model, rotating by the stored counter.
    suspend fun updateFromGame(game: Game?) {
        game?.let {
            // The public loading flag gates the tip pick. Nothing in this class clears it, so
            // later Game emissions leave didYouKnow as it is.
            if (!viewModel.loading) {
                viewModel.loading = true
                val allData = DidYouKnow.entries
                // Example: counter 7 with 3 entries gives index 1. Empty entries give -1, and a
                // negative counter gives a negative remainder; getOrNull turns both into null.
                val index = if (allData.isEmpty()) -1 else it.didYouKnowCounter % allData.size
                viewModel.mutableUiState.update { state ->
                    state.copy(didYouKnow = DidYouKnow.entries.getOrNull(index))
                }
            }
        }
        return Unit
    }

    suspend fun updateFromDownload(stateInfo: PendingDownload) {
        viewModel.mutableUiState.update { state ->
            state.copy(
                sheetCampaignId = stateInfo.campaignId,
                sheetFreeGift = stateInfo.freeGift,
                sheetLgString = stateInfo.lgString
            )
        }
        return Unit
    }

    suspend fun updateFromList(gameList: List<GameFile>) {
        viewModel.mutableUiState.update { state ->
            state.copy(games = gameList)
        }
        return Unit
    }

    suspend fun updateFromSetting(setting: Setting?) {
        setting?.let {
            viewModel.mutableUiState.update { state ->
                state.copy(isAirdropLoading = it.arman_enabled)
            }
        }
        return Unit
    }
}
