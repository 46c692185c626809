/*
 * Uploads locally changed game levels to the server inside a WorkManager coroutine worker. doWork
 * proceeds only when the stored lastSensitiveDataUpdate is CLIENT; otherwise it reports success
 * without any network call. The local item is sent, and on a true status syncLevels marks the data
 * as server-updated and applies the response.
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.model.ExchangeResponse
import app.continuation2.GemExchangeManager
import app.continuation2.StoreController
import app.datastore.serializers.GameState
import app.storage.getGame2Store
import app.sync.ShivaApiClient
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import game.updateLastSensitiveDataUpdate
import kotlinx.coroutines.flow.firstOrNull

@HiltWorker
class SyncGameLevelsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient,
    private val gameManager: StoreController,
    private val exchangeManager: GemExchangeManager
) : CoroutineWorker(appContext, workerParams) {

    val gameStore = appContext.getGame2Store().data

    override suspend fun doWork(): Result {
        try {
            // A null first value also differs from CLIENT, so an empty store counts as nothing to
            // upload.
            if(gameStore.firstOrNull()?.lastSensitiveDataUpdate != GameState.CLIENT){
               return Result.success()
            }
            // With no local item, nothing can be sent, and the worker reports failure.
            val levels = exchangeManager.getLocalItem() ?: return Result.failure()
            syncLevels(shivaApi.getApi().sendLevels(levels))
            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.failure()
    }

    suspend fun syncLevels(datas: ExchangeResponse) {
        if(!datas.status){
            return
        }
        // The marker is set before syncProductUpdate runs, so if that call throws, the marker
        // stays SERVER while doWork returns failure.
        gameManager.updateLastSensitiveDataUpdate(GameState.SERVER)
        exchangeManager.exchangeService.syncProductUpdate(datas)
    }
}
