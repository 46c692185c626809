/*
 * WorkManager job that fetches Leitner data from LeitnerRemoteSource and turns the sync outcome
 * into a job result.
 */
package com.melritia.shiva.worker.sync.leitner

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import leitner.LeitnerRemoteSource
import leitner.SyncFailure
import leitner.SyncSuccess

class SyncGetLeitnerWorker(
    context: Context,
    parameters: WorkerParameters,
    val leitnerSource: LeitnerRemoteSource
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        return when (val result = leitnerSource.fetchLeitner()) {
            is SyncSuccess -> Result.success()
            is SyncFailure -> {
                // A failure that carries a cause ends the job for good, and a failure without one
                // asks WorkManager to run it again later.
                if (result.cause != null) Result.failure()
                else Result.retry()
            }
        }
    }
}
