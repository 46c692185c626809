package app.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.course.Notification2
import app.data.CourseDataSource
import app.notification.NotificationAction
import app.notification.NotificationType
import app.shiva.core.AnalyticsLogger
import app.shiva.core.getNotificationSoundUri
import app.storage.EncryptedPreferences
import app.storage.getSystemSetting2
import app.shiva.chat.AppHelpers.defaultWorkConstraints
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.worker.functionality.NotificationWorker
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ui.getStatusDelay
import ui.getStatusLabel

/**
 * Holds the context weakly, so every method first re-reads it and quietly does nothing, or falls
 * back to a default, once it has been collected.
 */
class NotificationHelper(
    context: Context,
    private val repository: CourseDataSource,
    private val logger: AnalyticsLogger,
    private val encryptedData: EncryptedPreferences,
    private val coroutineScope: CoroutineScope
) {
    /**
     * A WeakReference keeps this helper from holding the Context alive; each use must call get()
     * and handle null.
     */
    internal val contextRef = WeakReference(context)

    /** The scope and the DAO a received message's steps use (MultiCaseSuspendLambda case 3). */
    internal val scope get() = coroutineScope
    internal val notificationDao get() = repository

    /**
     * Returns whether the user's settings allow this notification's type. Each branch returns, so
     * every NotificationType must be listed here.
     */
    suspend fun isNotificationEnabled(input: app.course.Notification2): Boolean {
        // With no context the settings cannot be read, so the notification counts as enabled.
        val context = contextRef.get() ?: return true

        when (input.type) {
            NotificationType.ACHIEVEMENT -> {
                // Only the first emission of the settings flow is read; missing settings count as
                // enabled.
                val data = context.getSystemSetting2().data.first()
                return data?.receiveAchievementNotification ?: true
            }

            // These types have no user toggle and are always allowed.
            NotificationType.STUDY_REMINDER,
            NotificationType.CUSTOM,
            NotificationType.MOTIVATIONAL,
            NotificationType.UPDATE -> return true

            NotificationType.NEWS -> {
                val data = context.getSystemSetting2().data.first()
                return data?.receiveGeneralNotification ?: true
            }

            // Course completion and monthly reminders share the single reminder toggle.
            NotificationType.COURSE_COMPLETED,
            NotificationType.MONTHLY_REMINDER -> {
                val data = context.getSystemSetting2().data.first()
                return data?.reminderNotification ?: true
            }

            // The reminder, retention and subscription types of the one shared enum have no toggle here.
            else -> return true
        }
    }

    /**
     * A received push message (FirebaseMessage): parsed and stored, then, if its type is enabled, shown at once when it
     * has no delay and no image, else scheduled under its stored id.
     */
    fun handleIncomingNotification(data: Map<String, String>) {
        coroutineScope.launch {
            val notification = parseNotification(data)
            val id = repository.insertNotification(notification)
            if (!isNotificationEnabled(notification)) return@launch
            if (notification.delay <= 0L && notification.image == null) {
                notification.id = id.toInt()
                showNotification(notification, notification.type.getStatusLabel(), notification.type.getStatusDelay())
            } else {
                scheduleNotification(notification, id)
            }
        }
    }

    /**
     * Builds a notification from a push data map. A non-numeric "type", "onclick" or "delay"
     * throws NumberFormatException, while a missing key falls back to a default.
     */
    fun parseNotification(
        data: Map<String, String>
    ): app.course.Notification2 {

        val title = data["title"] ?: ""
        // An unknown type code, including the default 0 when it matches no entry, becomes NEWS.
        val type = data["type"]?.toInt() ?: 0
        val typeEnum = NotificationType.entries
            .find { it.t == type } ?: NotificationType.NEWS

        val description = data["description"] ?: ""
        val url = data["url"] ?: ""

        // An unknown action code becomes OPEN_APP.
        val onClick = data["onclick"]?.toInt() ?: 0
        val onClickEnum = NotificationAction.entries
            .find { it.int == onClick } ?: NotificationAction.OPEN_APP

        // -1 marks a missing delay, which scheduleNotification runs without delay. For example,
        // 3600000 gives a start time somewhere in [0, 1 h).
        val delay = data["delay"]?.toLong() ?: -1L
        val imageUrl = data["image"]
        // The creation time is when the message was parsed, not a value from the payload.
        val dateCreated = System.currentTimeMillis()

        return app.course.Notification2(
            type = typeEnum,
            title = title,
            description = description,
            onClick = onClickEnum,
            url = url,
            image = imageUrl,
            delay = delay,
            receive_at = dateCreated,
        )
    }

    /**
     * Schedules a notification to be displayed using WorkManager, after a random delay
     * below the notification's delay.
     *
     * @param pushNotification The notification content and delay.
     * @param notificationId The ID of the notification.
     */
    fun scheduleNotification(
        pushNotification: app.course.Notification2,
        notificationId: Long
    ) {
        // Try to get the context from the WeakReference.
        // If the context has been garbage collected, the operation will not be performed.
        val context: Context = contextRef.get() ?: return

        // Build the input data to be passed to the worker.
        val data = workDataOf("id" to notificationId)

        // Create a request to start the work after a random delay below the specified one.
        val workRequestBuilder = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInitialDelay(
                Random.nextLong(pushNotification.delay.coerceAtLeast(1)),
                TimeUnit.MILLISECONDS
            )

        // Set the default constraints.
        val constraint = defaultWorkConstraints()
        // Constraints can hold the work past the random delay, so the delay is only the earliest
        // start.
        workRequestBuilder.setConstraints(constraint)

        // Set the input data to be passed to the worker.
        workRequestBuilder.setInputData(data)

        // Build the work request.
        val workRequest = workRequestBuilder.build()

        // Enqueue the work request in WorkManager.
        val instance = WorkManager.getInstance(context)
        // Each call enqueues a new, unnamed request, so scheduling the same id twice runs the
        // worker twice.
        instance.enqueue(workRequest)
    }

    /**
     * Posts the notification if the system allows it, then deletes the stored command. The delete
     * runs even when nothing was posted; it is skipped only when the context is already gone.
     */
    fun showNotification(
        notification: app.course.Notification2,
        channelId: String,
        notificationId: Int,
        downloadedImage: Bitmap? = null,
        downloading: Int? = null
    ) {
        // Receive the context reference
        val context = contextRef.get() ?: return

        // Create an intent to open the specified URL in the browser
        val intent =
            if (notification.url.isNotEmpty() && notification.onClick == NotificationAction.OPEN_URL) {
                // The browser intent is used only for OPEN_URL with a non-empty url; every other
                // case opens MainActivity.
                val url = notification.url.toUri()

                // Create an intent to open the URL in the browser
                Intent(Intent.ACTION_VIEW, url).apply {
                    // Add flags to define how the Activity should behave
                    addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or // Do not keep the Activity in the history stack
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or         // Open the URL on a new document in Recents
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or        // Allow the URL to open in a new task
                                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET   // Clear the Activity when the task is reset
                    )
                }
            } else {
                // Create an intent to open the main Activity
                Intent(context, MainActivity::class.java).apply {
                    // Type and action are passed as their numeric codes, the same codes
                    // parseNotification maps back through entries.find.
                    putExtra("NOTIFICATION_ID", notification.id)
                    putExtra("NOTIFICATION_TYPE", notification.type.t)
                    putExtra("NOTIFICATION_ONCLICK", notification.onClick.int)
                }
            }

        val title = notification.title
        val message = notification.description
        // The context is read again, so builder is null if it was collected meanwhile.
        // notificationId also serves as the PendingIntent request code, which keeps the intents of
        // different notifications apart.
        val builder = contextRef.get()?.let { context ->
            val sound = context.getNotificationSoundUri(channelId)
            NotificationCompat.Builder(context, channelId).apply {
                // Set the notification title
                setContentTitle(title)

                // Set the notification text content
                setContentText(message)

                // Allow the user to swipe the notification to dismiss it
                setAutoCancel(true)

                // Create PendingIntent to be used with the notification
                val pendingIntent =
                    // If the Android version is 12 or higher, use PendingIntent with FLAG_IMMUTABLE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Use PendingIntent.getActivity with the notificationId and FLAG_IMMUTABLE
                        PendingIntent.getActivity(
                            context,
                            notificationId,
                            intent,
                            // Use PendingIntent.FLAG_IMMUTABLE so the wrapped intent cannot be altered, and FLAG_UPDATE_CURRENT so a later notification under the same id carries its own extras
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    } else {// For Android versions below 12
                        // Create the PendingIntent.getActivity with the notificationId
                        PendingIntent.getActivity(
                            context,
                            notificationId,
                            intent,
                            // Use FLAG_ONE_SHOT and FLAG_UPDATE_CURRENT to update an existing single-use PendingIntent
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }

                // Set the PendingIntent to be used when the notification is tapped
                setContentIntent(pendingIntent)

                // Set the small icon to be used for the notification
                setSmallIcon(R.drawable.ic_notification)

                // Set a big text style for the notification
                setStyle(NotificationCompat.BigTextStyle().bigText(message))

                // Check if downloaded image is provided
                if (downloadedImage == null) {
                    // With no downloaded image, the app icon is decoded from resources on every
                    // call.
                    setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.app_icon))
                } else {
                    setLargeIcon(downloadedImage)
                }

                // Check if there is a download in progress
                downloading?.let { progress ->
                    // Set the progress for the notification
                    setProgress(100, progress, false)
                }

                // Check if sound is provided
                sound?.let { sound ->
                    // Set the sound for the notification
                    setSound(sound)
                }
            }
        }

        // Check if notifications are enabled based on the Android version
        contextRef.get()?.let { context ->
            val isEnabled =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // For Android N and above, use areNotificationsEnabled()
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                    notificationManager?.areNotificationsEnabled() ?: false
                } else {
                    // For versions below Android N, assume notifications are always enabled
                    true
                }
            // Below API 24 notifications count as enabled; a missing NotificationManager counts as
            // disabled.
            if (isEnabled) {
                val service =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                // Posting again with the same notificationId replaces the shown notification,
                // which is how progress updates refresh it.
                service?.notify(notificationId, builder?.build())
            }
        }

        // Runs asynchronously in the given scope, so the delete may finish after this method
        // returns.
        coroutineScope.launch {
            repository.deleteCommand(notification)
        }
    }

    /** A received message's steps in the static form MultiCaseSuspendLambda case 3 calls them in (as handleIncomingNotification). */
    companion object {
        @JvmStatic fun parseNotification(helper: NotificationHelper, data: Map<*, *>) =
            helper.parseNotification(data as Map<String, String>)

        @JvmStatic fun shouldShow(helper: NotificationHelper, notification: Notification2, cont: kotlin.coroutines.Continuation<*>): Any? =
            sc.startFrame(cont) { helper.isNotificationEnabled(notification) }

        /** showNotification$default: mask 24 leaves out the image and the download progress. */
        @JvmStatic fun showNow(helper: NotificationHelper, notification: Notification2, channelId: String, notificationId: Int, image: Bitmap?, mask: Int) =
            if ((mask and 8) != 0) helper.showNotification(notification, channelId, notificationId) else helper.showNotification(notification, channelId, notificationId, image)

        @JvmStatic fun scheduleDelayed(helper: NotificationHelper, notification: Notification2, id: Long) =
            helper.scheduleNotification(notification, id)
    }
}

/** A received message is stored (the save step MultiCaseSuspendLambda case 3 launches in the helper's scope). */
class SaveNotificationBlock(
    private val notification: Notification2,
    private val helper: NotificationHelper,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, cont: kotlin.coroutines.Continuation<Unit>): Any? =
        sc.startFrame(cont) { helper.notificationDao.insertNotification(notification) }
}
