/*
 * Reconciles the game's sensitive data with the server in one of two directions, chosen by which
 * side last updated it according to the game data store. Either branch fails the job when its
 * remote or save step reports no success. Only after a branch completes is the app state updated
 * and success returned.
 */
package com.melritia.shiva.worker.sync.game

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.melritia.shiva.model.datastore.Game
import datastore.appStateStore
import datastore.gameDataStore
import gamestate.GameLastUpdate
import kotlinx.coroutines.flow.first
import repository.EventLogger
import repository.RemoteApi
import storage.GameStore
import updates.GameUpdate
import updates.LevelsRequest

class FetchGameSensitiveDataWorker(
    context: Context,
    parameters: WorkerParameters,
    val gameStore: GameStore,
    val remoteApi: RemoteApi,
    val eventLogger: EventLogger,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result { return try {
        // A missing stored game fails the job, whereas the levels worker treats the same case as
        // success.
        val game: Game = applicationContext.gameDataStore.data.first() ?: return Result.failure()
        if (game.lastSensitiveDataUpdate == GameLastUpdate.CLIENT) {
            // Local changes are newer: push them to the server
            val level = game.currentLocallyUsedEnergy
            val remoteResponse = remoteApi.client.fetchEnergy(level) ?: return Result.failure()
            val saveResponse = gameStore.levels().save(remoteResponse)
            if (saveResponse.status) {
                remoteApi.sync.report(saveResponse)
            } else {
                return Result.failure()
            }
            // The event is logged only after the save succeeded and was reported.
            eventLogger.events.log(LevelsRequest(level, 6, null))
        } else {
            // Server data is newer: pull it into local storage
            val response = gameStore.levels().fetchLevels()
            if (response.status) {
                remoteApi.sync.save(response.data.request)
            } else {
                return Result.failure()
            }
        }
        applicationContext.appStateStore.update(GameUpdate(true, null, 10))
        Result.success()
    } catch (e: Exception) {
        // Any exception, including one from a data store read, is printed and ends the job as
        // failed rather than retried.
        e.printStackTrace()
        Result.failure()
    }
    }
}
