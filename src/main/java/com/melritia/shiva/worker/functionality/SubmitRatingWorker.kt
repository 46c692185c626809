/*
 * Submits the user's rating to the API and, when the response status is true, sets
 * rating_submitted in the user info store. The job fails at once when isOffline reports no
 * connection for the weakly held context, and it also fails on any exception. A false status still
 * ends in success but leaves the flag unchanged.
 */
package com.melritia.shiva.worker.functionality

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.ListenableWorker.Result.failure
import androidx.work.ListenableWorker.Result.success
import androidx.work.WorkerParameters
import app.shiva.core.isOffline
import app.storage.DataStores
import com.melritia.shiva.worker.update
import app.sync.ShivaApiClient
import java.lang.ref.WeakReference

class SubmitRatingWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient,
) : CoroutineWorker(appContext, workerParams) {
    private val contextRef: WeakReference<Context> = WeakReference(appContext)
    private val settingsStore = DataStores.getUserInfo(appContext)

    override suspend fun doWork(): Result {
        if (isOffline(contextRef))
            return failure()

        try {
            val updatedData = shivaApi.getApi().submitRating()

            if (updatedData.status) {
                settingsStore.update { copy(rating_submitted = true) }
            }

            return success()
        } catch (e: Exception) {
            e.printStackTrace()
            return failure()
        }
    }
}
