/*
 * Runs the game products sync in the background and treats any exception from it as transient, so
 * the job is retried rather than failed.
 */
package com.melritia.shiva.worker.sync.game

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import repository.ProductsSync

class FetchGameProductsWorker(
    context: Context,
    parameters: WorkerParameters,
    val productsSync: ProductsSync
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        return try {
            productsSync.sync()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
