/*
 * WorkManager coroutine job that calls fetch on the injected StreakApi and turns its SyncSuccess
 * or SyncFailure outcome into a WorkManager Result.
 */
package com.melritia.shiva.worker.sync.streak

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import nm.StreakApi

import yj.SyncFailure
import yj.SyncSuccess

class SyncGetStreakWorker(
    context: Context,
    parameters: WorkerParameters,
    private val streakSource: StreakApi
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // A failure that carries an error ends the work for good, while a failure with a null
        // error asks WorkManager to retry later.
        return when (val result = streakSource.fetch()) {
            is SyncSuccess -> Result.success()
            is SyncFailure -> if (result.error != null) Result.failure() else Result.retry()
        }
    }
}
