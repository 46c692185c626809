package com.melritia.shiva.core.error.sync

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import errorsync.ReportSyncer
import errorsync.UploadFailure
import errorsync.UploadRetryable

class SyncErrorReportsWorker(
    context: Context,
    parameters: WorkerParameters,
    private val uploader: ReportSyncer,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        return try {
            // Upload again while the result is retryable with code 0, at most 10 more times.
            var result = uploader.upload(50)
            var loops = 0

            while (result is UploadRetryable && result.code == 0 && loops < 10) {
                loops++
                result = uploader.upload(50)
            }

            // UploadFailure and a retryable result left after the loop both schedule a retry.
            if (result is UploadFailure || result is UploadRetryable) Result.retry() else Result.success()
        } catch (ce: CancellationException) {
            // Rethrown so cancelling the worker stops it instead of becoming a retry below.
            throw ce
        } catch (e: Exception) {
            Log.e("SyncErrorReportsWorker", "Unexpected error in sync worker", e)
            Result.retry()
        }
    }
}
