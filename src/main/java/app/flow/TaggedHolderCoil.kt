// Bridge: the Coil members app.flow.TaggedHolder's memory-cache kinds (Coil's memory cache service) use under their
// names. The app's cache key becomes Coil's key; private members are read by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.flow

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.cache.key.CacheKey
import app.cache.key.CacheValue
import app.work.privateField
import app.work.privateFieldValue
import coil.decode.DataSource
import coil.memory.MemoryCache
import coil.memory.RealMemoryCache
import coil.memory.RealWeakMemoryCache
import coil.memory.StrongMemoryCache
import coil.request.ImageRequest
import coil.request.SuccessResult

internal val CacheKey.coilKey: MemoryCache.Key get() = MemoryCache.Key(key, extras)

/** The image loader's memory cache (read once the loader has made it). */
internal val MemoryCache?.value: MemoryCache? get() = this

internal val RealMemoryCache.bitmapCache: StrongMemoryCache get() = privateFieldValue(RealMemoryCache::class.java, "strongMemoryCache")
internal val RealMemoryCache.weakCache: RealWeakMemoryCache get() = privateFieldValue(RealMemoryCache::class.java, "weakMemoryCache")

internal fun StrongMemoryCache.getCachedBitmap(key: CacheKey): CacheValue? =
    get(key.coilKey)?.let { CacheValue(it.bitmap, it.extras as Map<String, String>) }

internal val RealWeakMemoryCache.entries: LinkedHashMap<MemoryCache.Key, ArrayList<RealWeakMemoryCache.InternalValue>> get() = this.cache

internal var RealWeakMemoryCache.operationCount: Int
    get() = privateFieldValue(RealWeakMemoryCache::class.java, "operationsSinceCleanUp")
    set(value) = privateField(RealWeakMemoryCache::class.java, "operationsSinceCleanUp").set(this, value)

internal val RealWeakMemoryCache.InternalValue.bitmapRef get() = bitmap

internal fun RealWeakMemoryCache.put(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int) = set(key.coilKey, bitmap, extras, size)

/** A weak entry's value in the app's form. */
internal fun CacheValue(bitmap: Bitmap, extras: Map<String, Any>): CacheValue = CacheValue(bitmap, extras as Map<String, String>)

/** Coil's success result for the app's cache key. */
internal fun SuccessResult(
    drawable: Drawable, request: ImageRequest, dataSource: DataSource, key: CacheKey, diskCacheKey: String?, isSampled: Boolean,
    isPlaceholderCached: Boolean,
) = SuccessResult(drawable, request, dataSource, key.coilKey, diskCacheKey, isSampled, isPlaceholderCached)
