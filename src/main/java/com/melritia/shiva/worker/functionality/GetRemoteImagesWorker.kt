/*
 * Runs the injected image fetcher as a WorkManager job: only Success finishes the work, while
 * Pending and Failed both ask WorkManager to retry later.
 */
package com.melritia.shiva.worker.functionality

import images.FetchResult
import images.ImageFetcher
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

class GetRemoteImagesWorker(
    context: Context,
    parameters: WorkerParameters,
    private val imageFetcher: ImageFetcher
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        return when (imageFetcher.fetch()) {
            FetchResult.Success -> Result.success()
            // Pending is handled like Failed, so unfinished fetches are rerun under WorkManager's
            // backoff.
            FetchResult.Pending -> Result.retry()
            is FetchResult.Failed -> Result.retry()
        }
    }
}
