package com.melritia.shiva.worker.content

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import api.model.GamesResponse
import api.model.mapToDatabaseGame
import app.course.GameDownloadInfo
import app.flow.firstValue
import app.continuation2.StoreController
import app.shiva.core.AnalyticsLogger
import app.storage.getPrimarySetting
import app.sync.ShivaApiClient
import app.util.runWithContext
import app.worker.fetch.SetUpdateFlag
import com.melritia.shiva.util.ModelFirebase
import java.lang.ref.WeakReference

/**
 * Background worker that fetches game product definitions from the backend.
 *
 * Inserts the fetched games through the game manager and updates games whose update code has increased.
 */
class FetchGamesWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val gameManager: StoreController,
    private val shivaApi: ShivaApiClient,
    private val logger: AnalyticsLogger
) : CoroutineWorker(appContext, workerParams) {

    /** Weak reference to application context for async operations. */
    private val contextRef = WeakReference(appContext)

    /** Settings store of the app context. */
    private val ioScope = appContext.getPrimarySetting()

    /**
     * Fetches all game definitions from the backend API.
     */
    override suspend fun doWork(): Result = try {
        // The fetch runs through the helper on the weakly held context.
        contextRef.runWithContext(block = {
            saveGames(shivaApi.getApi().getGames())
        })
        Result.success()
    } catch (e: Exception) {
        e.printStackTrace()
        logger.logEvent("fetch_game_products_exception", listOf(ModelFirebase("source", "myket")))
        Result.failure()
    }

    /**
     * Perform the database operations.
     */
    suspend fun saveGames(gamesResponse: GamesResponse) {
        val databaseGames = gamesResponse.data.contents.mapToDatabaseGame()
        gameManager.repository.insertGames(databaseGames)
        notifyUpdates(databaseGames)
        // Written only after the insert and the update checks finish; a throw in either leaves the
        // flag unchanged.
        ioScope.execute(SetUpdateFlag(gamesResponse))
    }

    /**
     * Compares new game data with existing games and triggers an update for each game
     * whose update code has increased.
     */
    suspend fun notifyUpdates(games: List<GameDownloadInfo>) {
        // Only games in the current flow value are compared, so newly added games get no update
        // call; a null value triggers none.
        gameManager.gameFlow.firstValue()?.forEach { old ->
            val newGame = games.find { it.game == old.game }
            // Strictly greater: old code 3 with new code 4 triggers a sync, while 3 with 3 does
            // not.
            if (newGame != null && newGame.updateCode > old.updateCode) {
                gameManager.syncProductUpdate(newGame)
            }
        }
    }
}
