/*
 * Pushes locally used energy to the server only when the client holds the newer game data,
 * mirroring the client branch of the sensitive-data worker. The data store flow is captured at
 * construction and read once per run. The remote response is saved, then processLevelsResponse
 * reports it and logs the request.
 */
package com.melritia.shiva.worker.sync.game

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import datastore.gameDataStore
import gamestate.GameLastUpdate
import kotlinx.coroutines.flow.first
import remote.RemoteStatusResponse
import repository.EventLogger
import repository.RemoteApi
import storage.GameStore
import updates.LevelsRequest

class SyncGameLevelsWorker(
    context: Context,
    parameters: WorkerParameters,
    private val gameStore: GameStore,
    private val levelsApi: EventLogger,
    private val energyApi: RemoteApi
) : CoroutineWorker(context, parameters) {

    private val dataStore = context.gameDataStore.data

    override suspend fun doWork(): Result {
        return try {
            // When nothing is stored, or the server side is newer, there is nothing to push, so
            // the job succeeds without any network call.
            val game = dataStore.first() ?: return Result.success()
            if (game.lastSensitiveDataUpdate != GameLastUpdate.CLIENT) return Result.success()

            val level = game.currentLocallyUsedEnergy
            val remoteResponse = energyApi.client.fetchEnergy(level) ?: return Result.failure()

            val response = gameStore.levels().save(remoteResponse)
            processLevelsResponse(response, level).let {
                if (it) Result.success()
                else Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    /**
     * Returns false without reporting or logging when the save status is unsuccessful, which
     * doWork turns into a failed job.
     */
    private suspend fun processLevelsResponse(
        levelsResponse: RemoteStatusResponse,
        level: Int
    ): Boolean {
        if (!levelsResponse.status) return false
        energyApi.sync.report(levelsResponse)
        levelsApi.events.log(LevelsRequest(level, 6, null))
        return true
    }
}
