/*
 * Runs one enhancement progress sync through EnhancementProgressSync and turns its reported
 * outcome into a WorkManager result.
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.annotation.Keep
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.sync2.EnhancementProgressSync

@HiltWorker
@Keep
class SyncEnhancementWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val enhancementProgressManager: EnhancementProgressSync
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        try {
            var isSuccess = false
            // Success is taken only from the callback, so if syncProgress returns without invoking
            // it, isSuccess stays false and the run fails.
            enhancementProgressManager.syncProgress { success -> isSuccess = success }
            return if (isSuccess) Result.success() else Result.failure()

        } catch (e: Exception) {
            // Exceptions become failure without being logged.
            return Result.failure()

        }

    }
}
