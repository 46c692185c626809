/*
 * Runs the sync tasks of GameViewModel. The collect methods watch the view model's state flows
 * with collectLatest, which cancels an unfinished handler when a newer value arrives. They pass
 * each value to a GameStateUpdater or write the step count directly. Each collect method suspends
 * for as long as its flow is collected, so the view model launches each one in its own coroutine.
 * The remaining methods trigger single refreshes on the download manager, the import helper and
 * the primary store.
 */
package app.game

import app.challenge.ui.ShivaSuspendLambda
import app.dashboard.DashboardEnhancementOrders
import app.settings.update.SettingUpdateContinuation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class GameSyncCoroutine(private val viewModel: GameViewModel) {
    /**
     * A new GameStateUpdater is built on every access. It holds only the view model, so all
     * instances share that model's loading flag and state.
     */
    private val updater: GameStateUpdater
        get() = GameStateUpdater(this.viewModel)

    suspend fun collectSettings() {
        // Despite the method's name, this feeds the primary store's Game values, not Setting
        // values, into updateFromGame.
        this.viewModel.settingFlow.collectLatest { updater.updateFromGame(it) }
        return Unit
    }

    suspend fun collectDownloads() {
        this.viewModel.downloadState.collectLatest { updater.updateFromDownload(it) }
        return Unit
    }

    suspend fun collectGames() {
        this.viewModel.gameFlow.collectLatest { updater.updateFromList(it) }
        return Unit
    }

    suspend fun updateStep(count: Int) {
        this.viewModel.mutableUiState.update { state ->
            state.copy(step = count)
        }
        return Unit
    }

    suspend fun collectGameCount() {
        this.viewModel.gameCount.collectLatest { updateStep(it) }
        return Unit
    }

    suspend fun collectLadder() {
        // A DashboardEnhancementOrders object built with this view model is passed as the collect
        // action instead of a lambda.
        this.viewModel.ladderEnabled.collectLatest(DashboardEnhancementOrders(this.viewModel, null, 1))
        return Unit
    }

    suspend fun collectSelected() {
        // selectedFlow carries the Setting values of the store's tertiary data.
        this.viewModel.selectedFlow.collectLatest { updater.updateFromSetting(it) }
        return Unit
    }

    suspend fun refreshAdm() {
        this.viewModel.adm.admManager.refresh()
        return Unit
    }

    suspend fun refreshFiles() {
        val store = this.viewModel.gameManager.gemExchangeManager.importHelper
        // This only marks the helper dirty and does not wait for any import.
        store.markDirty()
        return Unit
    }

    suspend fun updatePrimary() {
        // updateData receives the SettingUpdateContinuation object, cast to a Game transform.
        this.viewModel.gameManager.primaryStore.updateData(SettingUpdateContinuation(2, null, 18) as suspend (com.melritia.shiva.model.datastore.Game) -> com.melritia.shiva.model.datastore.Game)
        return Unit
    }
}
