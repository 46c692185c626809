/*
 * Pushes FAQ usefulness data as a background job, using the same flow as the other FAQ workers: a
 * network check, one call to the usefulness sync, then its outcome mapped to a WorkManager result.
 */
package com.melritia.shiva.worker.sync.faq

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import faqsync.Done
import faqsync.Error
import faqsync.Failed
import faqsync.UsefulnessSync
import network.isNetworkUnavailable
import java.lang.ref.WeakReference

class SyncFaqUsefulnessWorker(
    context: Context,
    parameters: WorkerParameters,
    val usefulnessSync: UsefulnessSync
) : CoroutineWorker(context, parameters) {

    private val contextRef = WeakReference<Context>(context)

    override suspend fun doWork(): Result {
        val context = contextRef.get()
        if (context.isNetworkUnavailable()) return Result.retry()
        // Done maps to success, while both Error and any Failed value end the job as failed, so
        // WorkManager does not rerun it.
        return when (usefulnessSync.sync()) {
            Done -> Result.success()
            Error -> Result.failure()
            is Failed -> Result.failure()
        }
    }
}
