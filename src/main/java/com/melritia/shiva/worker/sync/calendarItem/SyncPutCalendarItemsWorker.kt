/*
 * Background job that uploads calendar items not yet marked synced. It reads them from the local
 * store and sends them in one repository call. The sync result is mapped to success, retry or
 * failure.
 */
package com.melritia.shiva.worker.sync.calendarItem

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dj.CalendarItemStore
import nm.CalendarItemRepository
import yj.SyncFailure
import yj.SyncSuccess

class SyncPutCalendarItemsWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val calendarItemRepository: CalendarItemRepository,
    private val calendarItemStore: CalendarItemStore
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // Only unsynced items are sent, so items already uploaded are not pushed again.
        val calendarItems = calendarItemStore.getCalendarItems().filter { it.synced.not() }
        // With nothing to upload the job succeeds without calling the repository.
        if (calendarItems.isEmpty()) return Result.success()

        return when (val syncResult = calendarItemRepository.putCalendarItems(calendarItems)) {
            is SyncSuccess -> Result.success()

            is SyncFailure -> {
                // A failure with a cause is retried, while a failure without one stops the job for
                // good.
                return if (syncResult.cause != null) Result.retry()
                else Result.failure()
            }
        }
    }
}
