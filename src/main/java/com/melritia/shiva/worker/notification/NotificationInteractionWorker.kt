/*
 * Reports an interacted notification's campaign to a tracking client, then marks the notification
 * handled. A missing id fails the job, and a notification that is not found or not interacted ends
 * it successfully. Network errors and retryable HTTP statuses leave the notification unhandled so
 * a later run resends it.
 */
package com.melritia.shiva.worker.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import notifications.NotificationStore
import java.io.IOException
import network.HttpException
import campaigns.CampaignId
import tracking.InteractionTracker

class NotificationInteractionWorker(
    context: Context,
    parameters: WorkerParameters,
    private val notificationStore: NotificationStore,
    private val interactionTracker: InteractionTracker
) : CoroutineWorker(context, parameters) {

    /**
     * The default of -1 stands for a missing input key, and doWork rejects any negative id.
     */
    private val notificationId = parameters.inputData.getLong("NOTIFICATION_ID", -1)

    override suspend fun doWork(): Result {
        if (notificationId < 0) return Result.failure()
        val notification = notificationStore.observeNotification(notificationId) ?: return Result.success()

        if (!notification.isInteracted) {
            return Result.success()
        }

        // A campaign id that is absent or not numeric, such as "abc", can never be sent, so the
        // notification is marked handled rather than retried.
        val campaignId = notification.campaignId?.toLongOrNull()
        if (campaignId == null) {
            notificationStore.markHandled(notificationId)
            return Result.success()
        }

        return try {
            interactionTracker.client().send(CampaignId(campaignId))
            notificationStore.markHandled(notificationId)
            Result.success()
        } catch (error: IOException) {
            Result.retry()
        } catch (error: HttpException) {
            // Timeouts, rate limits and server errors are retried; other HTTP errors drop the notification.
            if (error.statusCode == 408 || error.statusCode == 429 || error.statusCode in 500..599) {
                Result.retry()
            } else {
                // For example, a 404 marks the notification handled so it is not reported again,
                // yet the job still ends as failed.
                notificationStore.markHandled(notificationId)
                Result.failure()
            }
        } catch (_: Exception) {
            // Any other exception fails the job without marking the notification handled.
            Result.failure()
        }
    }
}
