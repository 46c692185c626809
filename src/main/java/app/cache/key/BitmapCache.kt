package app.cache.key

import android.graphics.Bitmap

/** A memory cache of decoded bitmaps by [CacheKey], as TaggedHolder serves it. */
interface BitmapCache {
    fun getCachedBitmap(key: CacheKey): CacheValue?
    fun putInCache(key: CacheKey, bitmap: Bitmap, map: Map<String, Any>)
    fun trimMemory(level: Int)
}
