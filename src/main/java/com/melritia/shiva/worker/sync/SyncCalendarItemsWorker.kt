/*
 * Uploads local calendar items not yet marked synced, then flags as synced the ids the server
 * reports back. The item list is read once from the current value of `calendarItemList`.
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.chain.ChainRepository
import app.chain.setCalendarItemsAsSynced
import app.sync.ShivaApiClient
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

@HiltWorker
class SyncCalendarItemsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient,
    private val calendarManager: ChainRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A null list fails the job, while an empty list succeeds without a network call.
        val list = calendarManager.calendarItemList.first()?.filter { !it.synced }
            ?: return Result.failure()
        if (list.isEmpty())
            return Result.success()
        return try {
            shivaApi.getApi().syncCalendarItems(list).run {
                if (status) {
                    // Only ids in `data.ids` are marked synced, and any other uploaded items stay
                    // unsynced for a later run.
                    calendarManager.setCalendarItemsAsSynced(data.ids)
                }
                // A false status marks nothing and fails the job.
                if (status) Result.success() else Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
