package com.melritia.shiva.worker.notification

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.course.Notification
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The pictures NotificationWorker loads. A stored notification of this version carries one picture (image): it is the
// small one (shown as the large icon, as functionality.NotificationWorker shows it); there is no separate large picture.

val Notification.smallImage: String? get() = image

val Notification.largeImage: String? get() = null

/** The picture at [url] scaled to fit [maxWidthPx] x [maxHeightPx], keeping its aspect; null without a url or when it cannot be read. */
suspend fun loadBitmap(url: String?, maxWidthPx: Int, maxHeightPx: Int): Bitmap? = withContext(Dispatchers.IO) {
    if (url.isNullOrBlank()) return@withContext null
    try {
        val picture = URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: return@withContext null
        val scale = minOf(maxWidthPx.toFloat() / picture.width, maxHeightPx.toFloat() / picture.height)
        Bitmap.createScaledBitmap(picture, (picture.width * scale).toInt().coerceAtLeast(1), (picture.height * scale).toInt().coerceAtLeast(1), true)
    } catch (e: Exception) {
        null
    }
}
