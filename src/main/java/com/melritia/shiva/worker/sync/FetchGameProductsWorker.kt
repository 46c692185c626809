/*
 * Calls observeProducts on the game product manager and reports success once that call returns;
 * any Exception is swallowed without logging and reported as failure.
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.continuation2.GameProductManager

class FetchGameProductsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val gameProductManager : GameProductManager,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            gameProductManager.observeProducts()
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

}
