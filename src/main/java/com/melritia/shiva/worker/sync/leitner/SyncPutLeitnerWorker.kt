/*
 * WorkManager job that reads pending Leitner records from the local database and uploads them
 * through LeitnerRemoteSource, turning the outcome into a job result.
 */
package com.melritia.shiva.worker.sync.leitner

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dao.LeitnerDatabaseHolder
import leitner.LeitnerRemoteSource
import leitner.SyncFailure
import leitner.SyncSuccess

class SyncPutLeitnerWorker(
    context: Context,
    parameters: WorkerParameters,
    val leitnerRemote: LeitnerRemoteSource,
    val leitnerDatabase: LeitnerDatabaseHolder
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val pending = leitnerDatabase.readPendingLeitner()
        // With nothing pending there is nothing to upload, so the job succeeds without a network
        // call.
        if (pending.isEmpty()) return Result.success()

        return when (val result = leitnerRemote.uploadLeitner(pending)) {
            is SyncSuccess -> Result.success()
            is SyncFailure -> {
                Log.d("shivaaaaaa", "SyncPutLeitnerWorker doWork: ${result.cause}")
                // A cause makes the failure final, and no cause schedules a retry.
                if (result.cause != null) Result.failure()
                else Result.retry()
            }
        }
    }
}
