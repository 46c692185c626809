package com.melritia.shiva.worker.notification

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.work.CoroutineWorker
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Missing from the tree, written from its caller NotificationWorker: the image at [url] loaded with Coil to fit within
 * maxWidthPx x maxHeightPx, or null for a missing or blank url or an image that does not load.
 */
internal suspend fun CoroutineWorker.loadBitmap(url: String?, maxWidthPx: Int, maxHeightPx: Int): Bitmap? {
    if (url.isNullOrBlank()) return null
    val request = ImageRequest.Builder(applicationContext)
        .data(url)
        .size(maxWidthPx, maxHeightPx)
        .allowHardware(false)
        .build()
    val result = applicationContext.imageLoader.execute(request) as? SuccessResult ?: return null
    return result.drawable.toBitmap()
}
