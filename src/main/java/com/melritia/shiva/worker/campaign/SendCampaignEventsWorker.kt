/*
 * Sends campaign events in the background and returns only success or retry. A false return from
 * the sender makes WorkManager run the job again later.
 */
package com.melritia.shiva.worker.campaign

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import pl.EventSender

internal class SendCampaignEventsWorker(
    appContext: Context,
    params: WorkerParameters,
    private val sender: EventSender,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return if (sender.send()) Result.success() else Result.retry()
    }
}
