/*
 * Uploads locally held progress for three games to the server in a coroutine background job, then
 * marks the local state as server-held. Each game is sent only when the last state recorded for it
 * in the shared store is CLIENT. The fetch functions build the request parts, sync uploads them,
 * and handleResponse updates the store only when the upload reports success.
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.course.ThemeOption
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.data.AuthorDao
import app.data.MissionDataSource
import data.SnakeDao
import kotlinx.coroutines.flow.first
import api.model.ArmanLevel
import api.model.GameDataSyncResponse
import api.model.SyncGameData
import api.model.SyncNorsario
import api.model.SyncLaddersAndSnake
import app.datastore.serializers.GameState
import app.continuation2.StoreController
import app.sync.ShivaApiClient
import game.updateGame

@HiltWorker
class SyncPutUserGamesData @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient,
    private val snakeDao: SnakeDao,
    private val norsarioDao: AuthorDao,
    private val gameManager: StoreController,
    private val gameDao: MissionDataSource
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Each fetch reads one snapshot with first(); a null snapshot never equals CLIENT, so every
     * game is then left out.
     */
    private val gameFlow = gameManager.primaryData

    /**
     * sync already catches its own exceptions and returns false, so a failed upload ends as
     * Result.failure rather than a retry.
     */
    override suspend fun doWork(): Result = try {
        if (sync()) Result.success() else Result.failure()

    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure()
    }

    /**
     * Returns null when the state is not CLIENT or no Arman game is stored; otherwise only the
     * level is sent.
     */
    suspend fun fetchArman() =
        if (gameFlow.first()?.lastArmanState != GameState.CLIENT) null else
            gameDao.observeGame(ThemeOption.ARMAN).first()
                ?.run { ArmanLevel(this.level) }

    suspend fun fetchNorsario(): SyncNorsario? {
        if (gameFlow.first()?.lastNorsarioState != GameState.CLIENT) return null
        // With no stored Norsario game this returns null before any word or level lists are read.
        val level = gameDao.observeGame(ThemeOption.NORSARIO).first()
            ?.run { level } ?: return null

        // Null lists become empty, so the backup always carries three lists.
        val mainWords = norsarioDao.getMainWords().first() ?: emptyList()
        val bonusWords = norsarioDao.getBonusWords().first() ?: emptyList()
        val levels = norsarioDao.getLevels().first() ?: emptyList()
        return SyncNorsario(SyncNorsario.Backup(levels, mainWords, bonusWords), level)

    }

    suspend fun fetchSnakesAndLadders() =
        if (gameFlow.first()?.lastLaddersAndSnakeState != GameState.CLIENT) null else
            gameDao.observeGame(ThemeOption.SNAKES_AND_LADDERS).first()
                ?.run { SyncLaddersAndSnake(snakeDao.ladderFlow().first() ?: emptyList(), level) }

    /**
     * A false status leaves the stored states untouched; only success passes SERVER to all three
     * store updates.
     */
    suspend fun handleResponse(apiResponse: GameDataSyncResponse): Boolean {
        if (!apiResponse.status) return false
        gameManager.apply {
            refreshStore(GameState.SERVER)
            refreshBalance(GameState.SERVER)
            updateGame(GameState.SERVER)
        }
        return true
    }

    /**
     * Arguments are fetched in order, and any may be null, e.g. only Norsario at CLIENT sends
     * SyncGameData(null, norsario, null).
     */
    suspend fun sync() = try {
        handleResponse(
            shivaApi.getApi().upload(
                SyncGameData(
                    fetchSnakesAndLadders(),
                    fetchNorsario(),
                    fetchArman()
                )
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
