package com.melritia.shiva.worker.content

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest

/**
 * Prefetches image URLs asynchronously.
 */
class ImagePrefetchWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Enqueues a cache-enabled request for each URL of the "image_urls" input.
     * Returns [Result.failure] when the input holds no URLs, else [Result.success].
     */
    override suspend fun doWork(): Result {
        // A missing key fails the run; an empty array succeeds with nothing enqueued.
        val urls = inputData.getStringArray("image_urls") ?: return Result.failure()
        val loader = ImageLoader.Builder(context).build()
        urls.forEach { url ->
            loader.enqueue(requestBuilder(context, url))
        }
        // Enqueue is asynchronous, so success means the requests were queued, not that the images
        // were downloaded.
        return Result.success()
    }

    /**
     * Both caches are enabled so the prefetched images can be served from them later.
     */
    private fun requestBuilder(context: Context, url: String): ImageRequest {
        return ImageRequest.Builder(context)
            .data(url)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
    }
}
