/*
 * Asks the Leitner repository for a reminder payload and shows a notification built from it when
 * at least one item is due today. doWork returns success with worker_result false when there is no
 * payload or the due count is below one. It returns plain success after showing and failure on any
 * Exception. showReminder changes the single Notification2 template held by the worker, filling
 * title and description from the payload. It then passes the template to the notification helper
 * with a random icon bitmap.
 */
package com.melritia.shiva.worker.reminder

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.melritia.shiva.R
import core.drawableToBitmap
import core.toPersianDigits
import app.course.Notification2
import enums.NotificationAction
import enums.NotificationType
import icons.ReminderIcons
import java.lang.ref.WeakReference
import v8.LeitnerReminderNotification
import v8.LeitnerRepository
import app.notification.NotificationHelper
import ui.getStatusDelay
import ui.getStatusLabel

class LeitnerReminderWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val leitnerManager : LeitnerRepository,
    private val notificationHelper : NotificationHelper,
): CoroutineWorker(appContext, workerParams){

    private val contextRef = WeakReference(appContext)

    /**
     * Created once per worker; showReminder overwrites title and description before display.
     */
    private val reminderNotification = Notification2(
        type = NotificationType.LEITNER_REMINDER,
        title = appContext.getString(R.string.leitner_reminder_notification_title),
        description = "",
        onClick = NotificationAction.OPEN_APP,
        url = "",
        image = null,
        receive_at = 0L,
        delay = 0L,
    )

    override suspend fun doWork(): Result {
        return try {
            // Marks runs where no reminder was shown; the path that shows one returns success
            // without output data.
            val workerOutputData = workDataOf("worker_result" to false)
            val leitnerReminderNotification = leitnerManager.buildReminderNotification()
                ?: return Result.success(workerOutputData)

            if(leitnerReminderNotification.todayMustReadCount < 1){
                return Result.success(workerOutputData)
            } else {
                showReminder(leitnerReminderNotification)
                Result.success()
            }
        } catch (throwable : Exception){
            throwable.printStackTrace()
            Result.failure()
        }
    }

    private fun showReminder(leitnerReminderNotification: LeitnerReminderNotification){
        // If the context has been collected, nothing is shown, yet doWork still reports success.
        contextRef.get()?.apply{
            val todayMustReadCount = leitnerReminderNotification.todayMustReadCount
            reminderNotification.title = getString(
                R.string.leitner_reminder_notification_title,
                leitnerReminderNotification.randomWord
            )
            // Example: a count of 1 uses the single-item text, 20 or more uses the many text, and
            // 7 fills the count text with 6, one less than the due count.
            reminderNotification.description = when{
                todayMustReadCount == 1 -> getString(R.string.leitner_reminder_notification_description_only_one).toPersianDigits()
                todayMustReadCount >= 20 -> getString(R.string.leitner_reminder_notification_description_many).toPersianDigits()
                else -> getString(
                    R.string.leitner_reminder_notification_description_count,
                    todayMustReadCount - 1,
                ).toPersianDigits()
            }
            val statusLabel = reminderNotification.type.getStatusLabel()
            // The type's delay value doubles as the notification id, so every reminder of this
            // type shares one id.
            val statusDelay = reminderNotification.type.getStatusDelay()
            val icon = ReminderIcons.icons.random()
            val bitmap = drawableToBitmap(context = this, drawableRes = icon)
            notificationHelper.showNotification(
                notification = reminderNotification,
                channelId = statusLabel,
                notificationId = statusDelay,
                downloadedImage = bitmap,
            )
        }
    }

}
