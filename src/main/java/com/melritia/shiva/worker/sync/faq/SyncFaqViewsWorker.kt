/*
 * Syncs FAQ view data as a background job: no network yields a retry, otherwise one call to the
 * views sync decides success or failure.
 */
package com.melritia.shiva.worker.sync.faq

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import faqsync.Done
import faqsync.Error
import faqsync.Failed
import faqsync.ViewsSync
import network.isNetworkUnavailable
import java.lang.ref.WeakReference

class SyncFaqViewsWorker(
    context: Context,
    parameters: WorkerParameters,
    val viewsSync: ViewsSync
) : CoroutineWorker(context, parameters) {

    private val contextRef = WeakReference<Context>(context)

    override suspend fun doWork(): Result {
        // The context is read from a weak reference on each run, so it may be null here and is
        // passed as is to the network check.
        val context = contextRef.get()
        if (context.isNetworkUnavailable()) return Result.retry()
        return when (viewsSync.sync()) {
            Done -> Result.success()
            Error -> Result.failure()
            is Failed -> Result.failure()
        }
    }
}
