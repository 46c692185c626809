/*
 * Reports the locally stored consumed chain value to the server for repair. On a successful
 * response it resets that counter to 0 and stores the server's remaining repairs in the user info
 * store.
 */
package com.melritia.shiva.worker.functionality

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.ShivaApiClient
import kotlinx.coroutines.flow.firstOrNull
import app.storage.DataStores
import java.lang.ref.WeakReference

class ConsumeChainRepair(
    appContext: Context,
    workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient
) : CoroutineWorker(appContext, workerParams) {

    private val contextRef = WeakReference(appContext)

    override suspend fun doWork(): Result {
        // With no context or no stored settings, the work fails before any request is made.
        val context = contextRef.get() ?: return Result.failure()
        val consumedChain = DataStores.getPrimarySetting(context).data.firstOrNull()?.consumedChain
            ?: return Result.failure()
        return try {
            val response = shivaApi.getApi().repairChain(consumedChain)
            // On a false status neither store is written and the consumed count keeps its value.
            if (!response.status)
                return Result.failure()
            DataStores.getPrimarySetting(context).updateData { it.copy(consumedChain = 0) }
            // The repairs the server reports left are stored after the counter is cleared.
            DataStores.getUserInfo(context).updateData { it.copy(chain_repair = response.data.repair_chains) }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
