/*
 * Loads the stored notification named by the id in the work input, prepares its small and large
 * images as size-capped bitmaps, and passes both to the push notification manager to display. A
 * negative id, a notification not found, or an exception while showing fails the job, and nothing
 * here asks for a retry.
 */
package com.melritia.shiva.worker.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import notifications.NotificationStore
import push.PushNotificationManager

class NotificationWorker (
    context: Context,
    parameters: WorkerParameters,
    private val notificationStore: NotificationStore,
    private val notificationPresenter: PushNotificationManager,
) : CoroutineWorker(context, parameters) {

    private val notificationId = parameters.inputData.getLong("NOTIFICATION_ID", -1)

    override suspend fun doWork(): Result {
        if (notificationId < 0) return Result.failure()
        val notification = notificationStore.observeNotification(notificationId) ?: return Result.failure()

        // The small image is capped at 192 by 192 px, while the large image may reach 1024 by 512
        // px.
        val small = loadBitmap(
            notification.smallImage,
            maxWidthPx = 192,
            maxHeightPx = 192,
        )
        val large = loadBitmap(
            notification.largeImage,
            maxWidthPx = 1024,
            maxHeightPx = 512,
        )

        return try {
            // The notification's type code, not the stored id, is passed as the display id, so
            // every notification of one type is passed the same id.
            notificationPresenter.show(
                notification = notification,
                notificationId = notification.type.code,
                smallBitmap = small,
                largeBitmap = large,
                groupId = null,
            )
            Result.success()
        } catch (_: Exception) {
            Result.failure()
        }
    }
}
