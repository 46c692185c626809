/*
 * Wraps one target object, chosen at construction, with an integer tag. Each secondary constructor
 * fixes the tag and builds or stores the target. Most interface methods cast target to the type
 * they need, so calling one on a holder built for another tag throws ClassCastException. On a
 * RealImageLoader target, a memory cache key is computed, the memory cache is read with it, and a
 * hit is checked against the request's hardware and size rules; buildResult turns such a hit into
 * a SuccessResult. Other methods forward to a MediaCodec, a ContentInfo or its builder, a
 * VideoRenderer, a BroadcastReceiver, a weak memory cache, an Offset or a set of routes, and
 * several callbacks do nothing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.flow

import android.content.ClipData
import android.content.ClipDescription
import android.graphics.Bitmap
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.access.NodeProviderApi26
import app.access.NodeProviderLegacy
import coil.memory.RealWeakMemoryCache
import app.cache.key.BitmapCache
import app.cache.key.CacheKey
import coil.memory.RealMemoryCache
import app.cache.key.CacheValue
import app.callback.ForwardCallback
import androidx.collection.ArrayMap
import app.compat.LegacyKeyboardController
import app.compat.SessionConfig
import java.util.concurrent.ThreadFactory
import app.content.BuilderResult
import app.content.ContentBuilder
import app.content.ContentCompat
import app.content.InsetsKeyboardController
import app.coroutine.MultiCaseSuspendLambda
import app.coroutines3.ClockProvider
import app.decode.DecodeUtils
import app.decoder.CryptoInfo
import app.fetch.FetchContinuation
import app.flag.FlagState
import androidx.compose.ui.geometry.Offset
import coil.decode.DataSource
import app.image2.SamplingUtils
import app.input.InputContentApi25
import coil.intercept.RealInterceptorChain
import coil.RealImageLoader
import coil.EventListener
import app.media.BufferEnqueuer
import app.net.ConnectionStore
import androidx.core.util.Pools.SimplePool
import app.popup.PositionProvider
import app.profile.DiagnosticsCallback
import app.queue.TaskQueue
import coil.request.Options
import coil.request.ImageRequest
import coil.request.SuccessResult
import app.route.ToggleRoute
import app.session.SessionListener
import coil.size.Dimension.Pixels
import ui.size.Size
import app.state.StateFactory
import app.support.ContentInfoHolder
import coil.request.RequestService
import app.tasks.TaskScheduler
import app.ui6.ComposableHelpers
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import app.video.FrameListener
import app.video.SurfaceReleaseEvent
import app.video.VideoRenderer
import coil.key.Keyer
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.paging.ViewportHint
import java.util.concurrent.CancellationException

/**
 * Holds a [target] object together with an integer [tag] that selects its role.
 */
class TaggedHolder : BufferEnqueuer, BitmapCache, SessionListener, ContentBuilder, ContentCompat,
    DiagnosticsCallback, PositionProvider, FrameListener {

    /**
     * Set by each constructor: the (target, tag) constructor takes it from the caller, the others
     * fix it. toString checks it for 15.
     */
    val tag: Int
    /**
     * Nothing compares this value with tag before a method casts it, so a holder only supports the
     * methods that match how it was built.
     */
    val target: Any

    companion object {

        /**
         * Create a [SuccessResult] from a [CacheKey] instance and
         * a [CacheValue] instance.
         *
         * @param options The options whose placeholder flag is passed on to the result.
         * @param request The image request being executed.
         * @param cacheKey The key that was used to look up the value.
         * @param cacheValue The value that was retrieved from the cache.
         */
        @JvmStatic
        fun buildResult(options: RealInterceptorChain?, request: ImageRequest, cacheKey: CacheKey, cacheValue: CacheValue): SuccessResult {
            // The cached bitmap is wrapped in a BitmapDrawable bound to the request context's
            // resources, so the result carries a drawable rather than a raw bitmap.
            val bitmap = cacheValue.bitmap
            val item = BitmapDrawable(request.context.resources, bitmap)
            // A result built here is reported as coming from the memory cache.
            val dataSource = DataSource.MEMORY_CACHE
            // The extras map may lack either entry or hold another type there; the safe casts turn
            // that into a null disk key and a false sampled flag.
            val diskCacheKey = cacheValue.extras["coil#disk_cache_key"] as? String
            val booleanValue = (cacheValue.extras["coil#is_sampled"] as? Boolean) ?: false
            // The last argument is true only when a chain is given and its isPlaceholderCached is
            // set; a null chain yields false.
            return SuccessResult(item, request, dataSource, cacheKey, diskCacheKey, booleanValue, options != null && options.isPlaceholderCached)
        }

    }

    /**
     * Stores the given target and tag as they are, for callers that build the target themselves.
     */
    constructor(target: Any, tag: Int) {
        this.tag = tag
        this.target = target
    }

    /**
     * requestService is not kept; only the loader becomes the target, under tag 8, which
     * computeMemoryCacheKey and readFromMemoryCache cast to.
     */
    constructor(imageLoader: RealImageLoader, requestService: RequestService) {
        tag = 8
        target = imageLoader
    }

    /**
     * Builds a default target for the tag. Any tag not listed, including tags that other
     * constructors use, falls to the TaskQueue branch.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            11 -> target = StateFactory.stateOf(false)
            12 -> target = SimplePool<Any>(5)
            13 -> target = Region()
            19 -> target = ConnectionStore(TaskScheduler.shared)
            20 -> {
                // The provider class depends on the platform level: API 26 and above gets
                // NodeProviderApi26. Either one receives this holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    target = NodeProviderApi26(this)
                } else {
                    target = NodeProviderLegacy(this)
                }
            }
            21 -> target = CopyOnWriteArrayList<Any>()
            26 -> {
                ArrayMap<Any?, Any?>(0)
                target = HashMap<Any, Any>()
            }
            29 -> target = LinkedHashSet<Any>()
            else -> {
                // The queue gets two fresh QueueSlot objects and its own ReentrantLock before it
                // is stored, so it is ready for submit calls such as the one in forwardEvent.
                val queue = TaskQueue()
                queue.first = QueueSlot()
                queue.second = QueueSlot()
                queue.lock = ReentrantLock()
                target = queue
            }
        }
    }

    constructor(enabled: Boolean) {
        tag = 3
        // FlagState receives this holder along with the starting flag value.
        target = FlagState(this, enabled)
    }

    constructor(view: View) {
        tag = 16
        // From API 30 the insets-based controller is used, and its view field is set explicitly
        // after construction; older levels get the legacy controller.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsKeyboardController(view)
            controller.view = view
            target = controller
        } else {
            target = LegacyKeyboardController(view)
        }
    }

    constructor(config: ClockProvider, factory: () -> Any?) {
        tag = 2
        // Only the flow of a new PageFetcher is kept. The factory is wrapped in a
        // SourceFactoryBlock with a null second argument and 0.
        target = PageFetcher(SourceFactoryBlock(factory, null, 0), config).flow
    }

    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) {
        tag = 23
        // API 25 and above use InputContentApi25; below that, the same three values go to
        // ContentInfoHolder with the extra argument 24.
        if (Build.VERSION.SDK_INT >= 25) {
            target = InputContentApi25(uri, description, linkUri)
        } else {
            target = ContentInfoHolder(uri, description, linkUri, 24)
        }
    }

    constructor(threadFactory: ThreadFactory) {
        tag = 27
        // With core size 0 and a SynchronousQueue, no task waits in a queue: each submit goes to
        // an idle thread or a new one, and idle threads end after 60 seconds.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    /**
     * Wraps a built ContentInfo, which getClip2, getSource2, getFlags2, getContentInfo and
     * toString read.
     */
    constructor(info: ContentInfo) {
        tag = 15
        target = info
    }

    constructor(data: ClipData, source: Int) {
        tag = 14
        // Starts a ContentInfo.Builder. setFlags, setExtras and setLinkUri change it, and build
        // wraps the result in a new tag-15 holder.
        target = ContentInfo.Builder(data, source)
    }

    /**
     * Creates the memory cache key for [request] and its [data], or null if no keyer
     * produces a key for [data].
     */
    fun computeMemoryCacheKey(
        request: ImageRequest,
        data: Any,
        options: Options,
        listener: EventListener
    ): CacheKey? {
        // The target must be the loader stored by the (RealImageLoader, RequestService)
        // constructor.
        val mappedData = target as RealImageLoader

        val keyedEntries = request.transformations
        // Fetch the key from the registered keyers.
        var key: String? = null
        // Keyers are tried in registration order. The first one whose type accepts the data's
        // runtime class and that returns a non-null key wins. Example: with keyers for String and
        // then Uri, Uri data skips the String keyer on the class check.
        for (pair in mappedData.components.keyers) {
            val keyer = pair.first as Keyer<Any>
            val type = pair.second as Class<*>
            // isAssignableFrom lets a keyer registered for a supertype match data of any subclass.
            if (type.isAssignableFrom(data::class.java)) {
                    key = keyer.a(data, options)
                    if (key != null) break
            }
        }
        // With no key the request cannot use the memory cache, so the caller gets null.
        if (key == null) return null

        val parameters = request.parameters.entryMap
            val extras: Map<String, String>
            if (parameters.isEmpty()) {
                extras = emptyMap()
            } else {
                extras = LinkedHashMap()
                // No parameter entry carries a memory cache key, so any entry fails the cast.
                val iterator = parameters.entries.iterator()
                if (iterator.hasNext()) {
                    iterator.next().value!!.javaClass
                    throw ClassCastException()
                }
            }

        // With no transformations and no parameters, the key carries an empty extras map, so equal
        // data keys give equal cache keys.
        if (keyedEntries.isEmpty() && extras.isEmpty()) {
            return CacheKey(key, emptyMap())
        } else {
            val extrasCopy = extras.toMutableMap()
            if (keyedEntries.isNotEmpty()) {
                // No transformation carries a cache key, so the first one fails the cast.
                if (keyedEntries.size > 0) {
                    keyedEntries[0]!!.javaClass
                    throw ClassCastException()
                }
                // The target size is recorded so that isCacheValueValid later accepts a
                // transformed bitmap only for the same size.
                extrasCopy["coil#transformation_size"] = options.size.toString()
            }
            return CacheKey(key, extrasCopy)
        }
    }

    /**
     * Handles no command and reports it as not handled.
     */
    fun handleCommand(command: Int, param1: Int, param2: Bundle?): Boolean {
        return false;
    }
    fun onEvent(id: Int, node: AccessibilityNodeInfoCompat?, action: String?, arguments: Bundle?) {
    }

    /**
     * The target must be a MediaCodec; the bundle goes straight to its setParameters.
     */
    override fun setParameters2(params: Bundle) {
        (target as MediaCodec).setParameters(params)
    }

    /**
     * Builds the ContentInfo from the builder target and wraps it in a new holder with tag 15, so
     * the result supports the ContentInfo getters.
     */
    override fun build(): BuilderResult {
        return BuilderResult(TaggedHolder((target as ContentInfo.Builder).build()))
    }

    /** The isolation holder runSuspended's block enqueues its job with (MultiCaseSuspendLambda kind 22). */
    val b by lazy { F.c0_2() }

    suspend fun runSuspended(
        block: FetchContinuation,
    ) {
        try {
            // The block runs in a child scope. A CancellationException from this holder's runner ends it
            // early and is swallowed; one owned by another holder propagates.
            coroutineScope(MultiCaseSuspendLambda(this, block, null, 22) as suspend CoroutineScope.() -> Unit)
        } catch (exception: CancellationException) {
            // Owners are compared by identity with the runner of b. Reading b here creates it if
            // it was not created before.
            if (exception.owner !== b.runner) {
                throw exception
            }
        }
    }

    override fun queueInputBuffer2(index: Int, offset: Int, size: Int, timestampUs: Long) {
        (target as MediaCodec).queueInputBuffer (index, 0, offset, timestampUs, size  )
    }

    /**
     * The 0 is the offset argument of queueSecureInputBuffer; the platform crypto info is taken
     * out of the CryptoInfo wrapper.
     */
    override fun queueSecureInputBuffer2(index: Int, info: CryptoInfo, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueSecureInputBuffer(index, 0, info.platformCryptoInfo, presentationTimeUs, flags )
    }

    /**
     * Acts only while the renderer has a surface. The release event is stamped with the current
     * elapsed-realtime clock.
     */
    override fun onSurfaceReleased() {
        val renderer = (target as VideoRenderer)
        val surface = renderer.surface
        if (surface != null) {
            val dispatcher = renderer.eventDispatcher
            // A dispatcher without a handler skips posting the event, but the surface is still
            // marked released below.
            val handler = dispatcher.handler as Handler?
            if (handler != null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                handler.post(SurfaceReleaseEvent(dispatcher, surface, elapsedRealtime))
            }
            renderer.surfaceReleased = true
        }
    }
    /**
     * The target must be a ContentInfo, as stored by the tag-15 constructor.
     */
    override fun getClip2(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun onConfigured(config: SessionConfig) {
    }
    override fun flush() {
    }
    override fun start() {
    }
    override fun shutdown() {
    }

        override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
      }


    override fun logCompressedDiagnostic() {
        // Logs at debug level under the ProfileInstaller tag.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps each known result code to its name. Code 9 and any other unlisted value leave the name
     * as an empty string. The code is then set on the BroadcastReceiver target.
     */
    override fun onResultCode(resultCode: Int, resultState: Any?) {

        var diagnosticName = ""
        when (resultCode) {
            1 -> diagnosticName =
                "RESULT_INSTALL_SUCCESS"
            2 -> diagnosticName =
                "RESULT_ALREADY_INSTALLED"
            3 -> diagnosticName =
                "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> diagnosticName =
                "RESULT_NOT_WRITABLE"
            5 -> diagnosticName =
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> diagnosticName =
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> diagnosticName =
                "RESULT_IO_EXCEPTION"
            8 -> diagnosticName =
                "RESULT_PARSE_EXCEPTION"
            10 -> diagnosticName =
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> diagnosticName =
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }

        // Codes 6, 7 and 8 are logged as errors with resultState cast to Throwable, so for them
        // resultState must be a Throwable or null. Other codes log at debug level and ignore
        // resultState.
        if (
            resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e("ProfileInstaller", diagnosticName, resultState as Throwable?)
        } else {
            Log.d("ProfileInstaller", diagnosticName)
        }
        (target as android.content.BroadcastReceiver).setResultCode(resultCode)
    }

    /**
     * This setter and the two after it mutate the ContentInfo.Builder target in place; build reads
     * the result.
     */
    override fun setFlags(i: Int) {
        (target as ContentInfo.Builder).setFlags(i)
    }

    override fun setExtras(mmRateInfo: Bundle) {
        (target as ContentInfo.Builder).setExtras(mmRateInfo)
    }
    override fun setLinkUri(uri: Uri) {
        (target as ContentInfo.Builder).setLinkUri(uri)
    }

    /**
     * This getter and getFlags2 read straight from the ContentInfo target.
     */
    override fun getSource2(): Int {
        return (target as ContentInfo).source
    }

    override fun getFlags2(): Int {
        return (target as ContentInfo).flags
    }

    override fun onReset() {
    }

    override fun trimMemory(level: Int) {
    }

    override fun invokeCallback() {
        // Forwards one frame notification to the renderer's frame callback when one is set;
        // otherwise nothing happens.
        val dVar = (target as VideoRenderer).frameCallback
        if (dVar != null) {
            dVar.onFrame()
        }
    }

    override fun releaseSurface() {
        // Only a renderer that has a surface gets updateSurface(0, 1); with no surface the call
        // does nothing.
        val renderer = (target as VideoRenderer)
        val surface = renderer.surface
        if (surface  != null) {
            renderer.updateSurface(0, 1)
        }
    }
    /**
     * Read a value from the memory cache.
     *
     * @param request The request instance for the image being loaded.
     * @param cacheKey The cache key for the image.
     * @param size The destination size of the image.
     * @param scale The destination scale of the image.
     * @return The value from the memory cache, or null if it is missing or doesn't fit the request.
     */
    fun readFromMemoryCache(
        request: ImageRequest,
        cacheKey: CacheKey,
        size: Size,
        scale: Pixels?
    ): CacheValue? {

        // Check if the memory cache contains the image.
        if (request.memoryCachePolicy.readEnabled) {
            // A null memory cache value counts as a miss, so no lookup is made.
            val cacheStoreImpl = (target as RealImageLoader).memoryCache.value as RealMemoryCache?
            var cacheValue: CacheValue?
            if (cacheStoreImpl != null) {
                // The strong bitmap cache is checked first; the weak cache is searched only when
                // it misses.
                cacheValue = cacheStoreImpl.bitmapCache.getCachedBitmap(cacheKey)
                if (cacheValue == null) {
                    // Fall back to the entries of the secondary cache.
                    val weakCache: RealWeakMemoryCache = cacheStoreImpl.weakCache
                    // Reading the entry list and bumping the operation counter happen under the
                    // weak cache's own lock, so they do not interleave with other code that locks
                    // it.
                    synchronized(weakCache) {
                        // Entries for one key form a list. The first entry whose bitmap has not
                        // been collected becomes the value. Example: entries [cleared, live] yield
                        // the second.
                        val entries = (weakCache.entries as LinkedHashMap<Any?, Any?>)[cacheKey] as ArrayList<*>?
                        cacheValue = null
                        if (entries != null) {
                            for (index in 0 until entries.size) {
                                val entry = entries[index] as RealWeakMemoryCache.InternalValue
                                val bitmap = entry.bitmapRef.get() as Bitmap?
                                val candidate = if (bitmap != null) CacheValue(bitmap, entry.extras) else null
                                if (candidate != null) {
                                    cacheValue = candidate
                                    break
                                }
                            }
                            // The counter is post-incremented and only counted when the key has an
                            // entry list, so cleanUp runs on a lookup that finds it at 10 or more.
                            if (weakCache.operationCount++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            } else {
                cacheValue = null
            }

            // Ensure that the image is valid with the request.
            val found = cacheValue
            // A hit that fails the request's hardware or size checks is returned as a miss.
            if (found != null && isCacheValueValid(request, cacheKey, found, size, scale)) {
                return found
            }
        }
        return null
    }

    /**
     * @return 'true' if the cached bitmap satisfies the [ImageRequest]'s hardware,
     * sizing and scaling configuration.
     */
    private fun isCacheValueValid(
        request: ImageRequest,
        key: CacheKey,
        cacheValue: CacheValue,
        size: Size,
        scale: Pixels?
    ): Boolean {
        // Hardware bitmaps are only valid when the request allows them.
        val value = cacheValue.bitmap

        // A bitmap with no config is treated as ARGB_8888 for the hardware check.
        val config = value.config
        val isHardwareConfig  = ComposableHelpers.isHardwareConfig(config ?: Bitmap.Config.ARGB_8888)
        // A hardware bitmap is refused when the request disallows hardware; otherwise the size
        // checks below decide.
        if (!isHardwareConfig || request.allowHardware) {

            // Check if the bitmap was cached after a sampled decode pass.
            val isSampled = (cacheValue.extras["coil#is_sampled"] as? Boolean) ?: false
            // For the default size, only a bitmap decoded without sampling is accepted.
            if (size == Size.DEFAULT) return !isSampled

            // Check if the bitmap was cached after it was transformed.
            val sizeKey = key.extras["coil#transformation_size"] as String?
            if (sizeKey != null) return  sizeKey == size.toString()

            // Check if the bitmap fits the requested size without transformations.
            val widthPx = (size.width as? Pixels)?.px ?: Int.MAX_VALUE
            // An undefined dimension becomes Int.MAX_VALUE, which the inexact branch treats as
            // matching any size.
            val heightPx = (size.height as? Pixels)?.px ?: Int.MAX_VALUE
            // The computed factor is the scale from the bitmap's size to the target size.
            val scaleFactor = DecodeUtils.computeScale(value.width, value.height, widthPx, heightPx, scale)
            val isExactlySized = SamplingUtils.shouldSample(request)
            val maxDifference = 1
            // Exact mode caps the scale at 1 and needs only width or height to match within 1 px.
            // Example: scale 0.5 and a 200 px wide bitmap against width 100 gives |100 − 100| = 0,
            // which passes. Inexact mode needs each dimension undefined or within 1 px, so 101
            // against 100 passes and 102 fails.
            val fitsWithoutTransformations = if (isExactlySized) {
                val safeScale = if (scaleFactor <= 1.0) scaleFactor else 1.0
                Math.abs(widthPx - safeScale * value.width) <= 1.0 ||
                        Math.abs(heightPx - safeScale * value.height) <= 1.0
            } else {
                (widthPx == Int.MIN_VALUE || widthPx == Int.MAX_VALUE || Math.abs(widthPx - value.width) <= maxDifference) &&
                        (heightPx == Int.MIN_VALUE || heightPx == Int.MAX_VALUE || Math.abs(heightPx - value.height) <= maxDifference)
            }
            if (fitsWithoutTransformations) return true
            // Otherwise the value is rejected if inexact mode would need any scaling, or if a
            // sampled bitmap would need upscaling. Example: exact mode with scale 0.8 on an
            // unsampled bitmap is accepted.
            return !((scaleFactor != 1.0 && !isExactlySized) || (scaleFactor > 1.0 && isSampled))

        }
        return false
    }

    /**
     * The target must be a RealWeakMemoryCache; the bitmap's byte size is computed here and stored
     * with the entry.
     */
    override fun putInCache(key: CacheKey, bitmap: Bitmap, map: Map<String, Any>) {
        (target as RealWeakMemoryCache).put(key, bitmap, map, ComposableHelpers.getBitmapSizeInBytes(bitmap))
    }

    /**
     * Returns no node for any id.
     */
    fun mGetSessionById(sessionId: Int): AccessibilityNodeInfoCompat? {
        return null;
    }

    /**
     * Returns no node for any index.
     */
    fun mGetSessionByIndex(sessionIndex: Int): AccessibilityNodeInfoCompat? {
        return null;
    }

    fun forwardEvent(state: ViewportHint?) {
        // The target is a ToggleEvent whose holder must be present and wrap a TaskQueue. The hint
        // is submitted with a ForwardCallback carrying it, and a hint that is not a
        // DrawerCloseAction is passed as null.
        val event = (target as ToggleEvent).holder
        val eventQueue = event!!.target as TaskQueue
        eventQueue.submit(state as? DrawerCloseAction  , ForwardCallback(state,3))

    }

    /**
     * Synchronized on this holder. The target must be a LinkedHashSet, such as the one built for
     * tag 29.
     */
    @Synchronized
    fun removeRoute(route: ToggleRoute) {
        (target as LinkedHashSet<Any>).remove(route)
    }


    override fun toString(): String {
        // Only tag-15 holders, which wrap a ContentInfo, get the ContentInfoCompat form.
        if (tag == 15) return "ContentInfoCompat{$target}"
        return super.toString()
    }

    override fun calculatePosition(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupSize: Long ): Long {
        // The Offset packs x in the high 32 bits and y in the low 32 bits as float bits; each is
        // truncated to an int.
        val offset = (target as Offset).packedValue
        val x = Float.fromBits((offset shr 32).toInt()).toInt()
        // The popup is lifted above the anchor's top by 1.2 times its own height.
        val y = anchorBounds.top - ((popupSize and 0xffffffffL).toInt() * 1.2f).toInt() +
                Float.fromBits((offset and 0xffffffffL).toInt()).toInt()
        // Packs x high and y low; masking y keeps a negative y from overwriting x's bits. Example:
        // offset (10, 0), anchor top 100 and popup height 50 give y = 100 − 60 + 0 = 40.
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    /**
     * Reports a miss for every key.
     */
    override fun getCachedBitmap(key: CacheKey): CacheValue? {
return null

    }
}
