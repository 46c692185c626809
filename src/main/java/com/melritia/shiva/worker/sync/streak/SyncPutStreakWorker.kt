/*
 * WorkManager coroutine job that reads the streaks StreakStore reports as unsynced and uploads
 * them through StreakApi. It then maps the upload outcome to a WorkManager Result.
 */
package com.melritia.shiva.worker.sync.streak

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import dj.StreakStore

import nm.StreakApi

import yj.SyncFailure
import yj.SyncSuccess

class SyncPutStreakWorker(
    context: Context,
    parameters: WorkerParameters,
    private val streakUploader: StreakApi,
    private val streakStore: StreakStore
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val streaksThatNeedSync = streakStore.unSyncedStreaks()

        // If there is nothing to send, either an empty list or every entry already flagged synced,
        // the job succeeds without calling upload.
        if (streaksThatNeedSync.isEmpty() || streaksThatNeedSync.all { it.synced }) {
            return Result.success()
        }

        // A failure with a non-null error fails the job, and a null error means retry.
        return when (val result = streakUploader.upload(streaksThatNeedSync)) {
            is SyncSuccess -> Result.success()
            is SyncFailure -> if (result.error != null) Result.failure() else Result.retry()
        }
    }
}
