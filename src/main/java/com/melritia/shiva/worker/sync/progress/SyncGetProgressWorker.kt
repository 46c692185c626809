/*
 * WorkManager job that fetches progress through ProgressSource after a ProgressRunner check.
 * Loaded progress succeeds, and both error outcomes fail the job without a retry.
 */
package com.melritia.shiva.worker.sync.progress

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import progress.ProgressFailure
import progress.ProgressError
import progress.ProgressLoaded
import progress.ProgressSource
import runner.ProgressRunner
import java.lang.ref.WeakReference

class SyncGetProgressWorker(
    context: Context,
    parameters: WorkerParameters,
    val progressSource: ProgressSource,
) : CoroutineWorker(context, parameters) {
    init {
        // Touches ProgressRunner so it is initialized along with the worker.
        ProgressRunner.instance
    }

    val contextRef = WeakReference(context)

    override suspend fun doWork(): Result {
        // The context is held weakly and may be null here. When ProgressRunner.shouldRetry says
        // so, the fetch is skipped and the job is rescheduled.
        if (ProgressRunner.shouldRetry(contextRef.get())) return Result.retry()

        return when (progressSource.fetchProgress()) {
            ProgressLoaded -> Result.success()
            is ProgressError -> Result.failure()
            ProgressFailure -> Result.failure()
        }
    }
}
