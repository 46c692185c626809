/*
 * Background job that pulls calendar items through the repository. It turns the sync result into a
 * WorkManager outcome.
 */
package com.melritia.shiva.worker.sync.calendarItem

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import nm.CalendarItemRepository
import yj.SyncFailure
import yj.SyncSuccess

class SyncGetCalendarItemsWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val calendarItemRepository: CalendarItemRepository,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return when (val syncResult = calendarItemRepository.fetchCalendarItems()) {
            is SyncSuccess -> Result.success()

            is SyncFailure -> {
                // A failure with a cause asks WorkManager to run the job again later. A failure
                // without one is treated as permanent.
                return if (syncResult.cause != null) Result.retry()
                else Result.failure()
            }
        }
    }
}
