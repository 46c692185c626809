/*
 * Runs one campaign fetch as a WorkManager job and maps the use case's outcome onto WorkManager's
 * success, retry or failure result, after letting shouldSkipWork veto the run.
 */
package com.melritia.shiva.worker.campaign

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.lang.ref.WeakReference
import pl.CampaignResult
import pl.CampaignUseCase
import xw.shouldSkipWork

internal class FetchCampaignWorker(
    appContext: Context,
    params: WorkerParameters,
    private val useCase: CampaignUseCase
) : CoroutineWorker(appContext, params) {

    private val contextRef = WeakReference(appContext)

    override suspend fun doWork(): Result {
        // A skipped run reports failure rather than retry, so WorkManager does not reschedule it.
        if (shouldSkipWork(contextRef.get())) return Result.failure()

        // Success and Empty both finish the job, and Unavailable always retries. Error retries
        // only when its retryable flag is set, and Failed never retries.
        return when (val result = useCase.fetch()) {
            is CampaignResult.Success -> Result.success()
            CampaignResult.Empty -> Result.success()
            CampaignResult.Unavailable -> Result.retry()
            is CampaignResult.Error -> if (result.retryable) Result.retry() else Result.failure()
            is CampaignResult.Failed -> Result.failure()

        }
    }
}
