/*
 * Shows one stored notification, selected by the id passed in the input data. The record is loaded
 * from the course data source, and its image URL is downloaded and scaled into an icon that fits
 * inside 192 by 192 pixels. The helper then shows it with a label and delay chosen from the
 * notification's type, and the notification's last timestamp is recorded. The icon is optional, so
 * an I/O error, including a malformed URL, leaves it null. A negative id, a missing record or any
 * error while showing returns failure.
 */
package com.melritia.shiva.worker.functionality

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.ListenableWorker.Result.failure
import androidx.work.ListenableWorker.Result.success
import androidx.work.WorkerParameters
import app.data.CourseDataSource
import app.notification.NotificationHelper
import app.ui6.ScreenComponents
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class NotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val databaseDao: CourseDataSource,
    private val notificationHelper: NotificationHelper
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The default of -1 marks a missing id, which doWork rejects before touching the database.
     */
    private val notificationId: Long = (
            workerParams.inputData.getLong("id", -1)
            )

    override suspend fun doWork(): Result {
        if (notificationId < 0)
            return failure()


        /* Get the data from the database */
        val notification =
            databaseDao.getNotificationById(notificationId) ?: return failure()


        var icon: Bitmap? = null
        try {
            val url = URL(notification.image)
            val connection =
                url.openConnection() as HttpURLConnection
            val tmpIcon = try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
                    ?: throw IOException("Image could not be decoded")
            } finally {
                connection.disconnect()
            }
            val w = tmpIcon.width
            val h = tmpIcon.height
            // The icon fits a 192 box while keeping its aspect ratio. A 400x200 image has r = 2,
            // and 1 is not above 2, so the height becomes 96 (192x96). A 200x400 image has r =
            // 0.5, so the width becomes 96 (96x192).
            val r = w / h.toFloat()
            var newW = 192
            var newH = 192
            if (newW.toFloat() / newH > r) {
                newW = (newH * r).toInt()
            } else {
                newH = (newW / r).toInt()
            }
            icon = Bitmap.createScaledBitmap(tmpIcon, newW, newH, true)
        } catch (e: IOException) {
            /* The notification is shown without an icon */
        }

        try {
            /* Show the notification */
            notificationHelper.showNotification(
                notification,
                ScreenComponents.getStatusLabel(notification.type),
                ScreenComponents.getStatusDelay(notification.type),
                icon
            )

            /* Update the local database */
            databaseDao.setLastNotificationTimestamp(notificationId)

            return success()
        } catch (e: Exception) {
            return failure()
        }
    }
}
