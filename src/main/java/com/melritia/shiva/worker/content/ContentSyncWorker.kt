/*
 * Either syncs or clears content, depending on a flag read from the syncer's preferences. Any
 * exception is turned into a limited number of retries.
 */
package com.melritia.shiva.worker.content

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import e10.readFlag
import qh.ContentSyncer

class ContentSyncWorker(
    context: Context,
    parameters: WorkerParameters,
    val syncer: ContentSyncer
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        return try {
            val wentForeground = readFlag(syncer.preferences.data, true, false) { }
            if (wentForeground)
                syncer.sync()
            else
                syncer.clear()
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // runAttemptCount starts at 0, so exceptions in the first and second runs retry, and
            // an exception in the third run fails the work.
            if (runAttemptCount < 2) Result.retry() else Result.failure()
        }
    }
}
