/*
 * Runs as a WorkManager coroutine job that posts one course reminder as a push notification unless
 * the app settings turn reminder notifications off. doWork reads the settings, the reminder items
 * and the selected course once each, then picks a reminder with pickCourse. If the pick belongs to
 * a different course, that course is saved as the new selection. postReminder then builds the
 * notification, with an icon from loadIconBitmap, and the time it was shown is recorded. Any
 * throwable caught along the way turns the result into failure.
 */
package com.melritia.shiva.worker.reminder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.toArgb
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.melritia.shiva.R
import entity.NotificationItem
import kotlinx.coroutines.flow.first
import model.ProgressState
import model.ReminderType
import notification.NotificationType
import notification.PushNotificationManager
import reminders.ReminderItem
import repository.ReminderRepository
import storage.appSettings
import storage.receiveReminderNotification
import storage.reminderStateStore
import util.defaultIconBitmap
import kotlin.math.roundToInt

class CourseReminderWorker(
    applicationContext: Context,
    workerParams: WorkerParameters,
    val reminderRepository: ReminderRepository,
    val notificationSender: PushNotificationManager
) : CoroutineWorker(applicationContext, workerParams) {

    override suspend fun doWork(): Result = try {
        val setting = applicationContext.appSettings.data.first()
        // Null settings count as enabled, so only an explicit opt-out skips the reminder, and that
        // case still reports success.
        if (setting != null && !setting.receiveReminderNotification) {
            Result.success()
        } else {
            // Null lists become empty, so a repository with no items produces no pick and ends in
            // success.
            val items = reminderRepository.items.first().orEmpty()
            val selected = reminderRepository.selectedCourse.first().orEmpty()
            val reminder = pickCourse(selected, items)
            if (reminder == null) {
                Result.success()
            } else {
                val courseTitle = reminder.course.title
                // A fallback pick from another course becomes the selected course, so the next run
                // prefers that course.
                if (courseTitle != selected) {
                    reminderRepository.updateSelectedCourse(courseTitle)
                }
                postReminder(reminder)
                // The timestamp is written only after postReminder returns; if posting throws, the
                // catch returns failure and the stored time stays unchanged.
                applicationContext.reminderStateStore.update { state ->
                    state.copy(lastReminderShownAt = System.currentTimeMillis())
                }
                Result.success()
            }
        }
    } catch (exp: Throwable) {
        exp.printStackTrace()
        Result.failure()
    }

    /**
     * Only IN_PROGRESS items qualify. Among those, items of the selected course come first and the
     * lowest order wins, so orders 3 and 1 give 1. Ties keep the earlier item in list order.
     */
    fun pickCourse(selectedCourseTitle: String, items: List<ReminderItem>): ReminderItem? {
        val inProgress = items.filter { it.progress.value.state == ProgressState.IN_PROGRESS }
        return inProgress
            .filter { it.course.title == selectedCourseTitle }
            .minByOrNull { it.order }
            // No in-progress reminder for the selected course: take any in-progress one.
            ?: inProgress.minWithOrNull(compareBy { it.order })
    }

    /**
     * Returns a 192-pixel square ARGB bitmap whose background is the course colour, or white. The
     * icon comes from the URL through Coil when the URL is not blank. A failed load or a
     * non-success result falls back to the default icon; if that is null too, only the background
     * is drawn.
     */
    suspend fun loadIconBitmap(course: ReminderItem): Bitmap {
        val context = applicationContext
        val iconSize = 192
        val icon = course.iconUrl
            ?.takeIf(String::isNotBlank)
            ?.let { url ->
                runCatching {
                    // Disabling hardware bitmaps lets the resulting drawable be drawn onto the
                    // software Canvas below.
                    val request = ImageRequest.Builder(context)
                        .data(url)
                        .size(iconSize)
                        .allowHardware(false)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .build()
                    (context.imageLoader.execute(request) as? SuccessResult)?.drawable
                }.getOrNull()
            }
            ?: defaultIconBitmap(context)
                ?.let { icon -> BitmapDrawable(context.resources, icon) }
        val iconBackground = course.course.color?.toArgb() ?: Color.WHITE
        return Bitmap.createBitmap(
            iconSize,
            iconSize,
            Bitmap.Config.ARGB_8888
        ).also { bitmap ->
            val canvas = Canvas(bitmap)
            canvas.drawColor(iconBackground)
            icon?.let { icon ->
                val width = icon.intrinsicWidth.takeIf { it > 0 } ?: iconSize
                val height = icon.intrinsicHeight.takeIf { it > 0 } ?: iconSize
                // The smaller ratio fits the whole icon inside the square while keeping its
                // aspect. For a 96x48 icon the ratio is min(2, 4) = 2, giving 192x96 with left 0
                // and top 48.
                val ratio = minOf(iconSize.toFloat() / width, iconSize.toFloat() / height)
                val scaledWidth = (width * ratio).toInt()
                val scaledHeight = (height * ratio).toInt()
                val left = (iconSize - scaledWidth) / 2
                val top = (iconSize - scaledHeight) / 2
                icon.setBounds(left, top, left + scaledWidth, top + scaledHeight)
                icon.draw(canvas)
            }
        }
    }

    suspend fun postReminder(item: ReminderItem) {
        // The percent is clamped to 0..100 and then rounded, so 47.6 gives 48 and -5 gives 0.
        val progress = item
            .progress
            .value
            .percent
            .coerceIn(0.0F, 100.0F)
            .roundToInt()
        val reminderTitle = when(item.type) {
            ReminderType.COURSE -> applicationContext.getString(R.string.its_time_to_learn)
            ReminderType.QUIZ -> applicationContext.getString(R.string.its_time_to_quiz)
        }
        val reminderDescription = when (item.type) {
            ReminderType.COURSE -> item.description
            ReminderType.QUIZ -> applicationContext.getString(
                 R.string.notification_course_reminder_desc_quiz,
                item.title,
                item.course.title
             )
        }
        val notification = NotificationItem(
            title = reminderTitle,
            body = reminderDescription,
            type = NotificationType.COURSE_REMINDER,
            createdOn = System.currentTimeMillis()
        )
        val image = loadIconBitmap(item)
        // Progress is passed only for course reminders above zero percent; quiz reminders and zero
        // progress send null.
        notificationSender.show(
            notification = notification,
            notificationId = 1006,
            imageBitmap = image,
            null,
            progress = progress.takeIf { item.type == ReminderType.COURSE && progress > 0 },
        )
    }
}
