package image

import android.content.Context
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest

/** Queues each image URL into the memory and disk caches as is (no transformation); enqueue does not wait. */
fun Context.prefetchImagesWithoutCropping(list: List<String>) {
    val loader = ImageLoader.Builder(this).build()
    list.forEach { url ->
        loader.enqueue(
            ImageRequest.Builder(this)
                .data(url)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .build()
        )
    }
}
