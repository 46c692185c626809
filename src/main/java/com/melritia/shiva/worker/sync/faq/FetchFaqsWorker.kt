/*
 * Runs the FAQ fetch as a background job: it checks the network first, then calls the fetch use
 * case once and turns its outcome into a WorkManager result.
 */
package com.melritia.shiva.worker.sync.faq

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import faqsync.Done
import faqsync.Error
import faqsync.Failed
import faqsync.FetchFaqUseCase
import network.isNetworkUnavailable
import java.lang.ref.WeakReference

class FetchFaqsWorker(
    context: Context,
    parameters: WorkerParameters,
    val fetchUseCase: FetchFaqUseCase
) : CoroutineWorker(context, parameters) {

    private val contextRef = WeakReference<Context>(context)

    override suspend fun doWork(): Result {
        val context = contextRef.get()
        // When the network is reported unavailable, the job asks WorkManager to retry later
        // instead of calling the fetch.
        if (context.isNetworkUnavailable()) return Result.retry()
        return when (fetchUseCase.fetch()) {
            Done -> Result.success()
            Error -> Result.failure()
            is Failed -> Result.failure()
        }
    }
}
