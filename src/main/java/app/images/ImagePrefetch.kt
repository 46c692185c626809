package app.images

import android.content.Context
import image.prefetchImagesWithoutCropping

/** Enqueues the covers into the image cache (image.prefetchImagesWithoutCropping under its caller's name). */
fun enqueueImagePrefetch(context: Context, urls: List<String>) = context.prefetchImagesWithoutCropping(urls)
