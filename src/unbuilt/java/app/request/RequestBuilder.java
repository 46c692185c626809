/*
 * Collects image-request settings and builds an ImageRequest from them. The first constructor
 * starts empty on ImageDefaults. The second copies an existing ImageRequest and keeps its
 * lifecycle, size resolver and scale only when given the same context object. build fills each
 * unset value from RequestDefaults or a fixed fallback and finds a lifecycle through the context.
 * It then hands the request both the resolved values and, in RequestOptions, the builder's raw
 * choices.
 */
package app.request;

import app.coroutine.HeadersBuilder;

import app.ui.common.EmptyList;
import app.ui.common.MapUtils;

import net.RequestHeaders;

import app.ui6.ProfileScreens;

import app.image2.ImageDefaults;
import app.image2.ImageUtils;

import ui.size.ContextSizeResolver;
import ui.size.Precision;
import ui.size.Scale;
import ui.size.SizeResolver;

import target.Target;

import cache.MemoryCache;

import http.Headers;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.List;

public final class RequestBuilder {
    public final Context context;
    /**
     * Source of every fallback in build: bitmap config, precision, memory cache, cache policies
     * and the four dispatchers.
     */
    public RequestDefaults defaults;
    public Object data;
    public Target target;
    public Precision precision;
    public final List transformations;
    public final HeadersBuilder extras;
    public final LinkedHashMap parameters;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    /**
     * null means build takes the policy from defaults; diskCachePolicy works the same way.
     */
    public CardPaymentInfo memoryCachePolicy;
    public CardPaymentInfo diskCachePolicy;
    public final Headers headers;
    /**
     * null means build looks for a lifecycle through the context.
     */
    public Lifecycle lifecycle;
    public SizeResolver sizeResolver;
    public Scale scale;
    /**
     * Fallbacks consulted only when sizeResolver or scale is null; the copying constructor fills
     * them from the source request when the context matches.
     */
    public SizeResolver defaultSizeResolver;
    public Scale defaultScale;

    /**
     * Everything optional starts null so build uses defaults; transformations start as the shared
     * empty list and both allow flags as true.
     */
    public RequestBuilder(Context context) {
        this.context = context;
        ImageDefaults imageDefaults = ImageDefaults.INSTANCE;
        this.defaults = imageDefaults;
        this.data = null;
        this.target = null;
        this.precision = null;
        this.transformations = EmptyList.INSTANCE;
        this.extras = null;
        this.parameters = null;
        this.allowHardware = true;
        this.allowRgb565 = true;
        this.memoryCachePolicy = null;
        this.diskCachePolicy = null;
        this.headers = null;
        this.sizeResolver = null;
        this.scale = null;
        this.lifecycle = null;
        this.defaultSizeResolver = null;
        this.defaultScale = null;
    }

    public final ImageRequest build() {
        Object data = this.data;
        // Null data becomes NullRequestData.INSTANCE, so the request never holds null data.
        Object requestData = data == null ? NullRequestData.INSTANCE : data;
        Target target = this.target;
        RequestDefaults requestDefaults = this.defaults;
        Bitmap.Config config = requestDefaults.bitmapConfig;
        Precision precision = this.precision;
        // The builder's precision wins; null falls back to defaults.precision.
        Precision resolvedPrecision = precision == null ? requestDefaults.precision : precision;
        MemoryCache memoryCache = requestDefaults.memoryCache;
        HeaderMap headerMap = null;
        HeadersBuilder headersBuilder = this.extras;
        RequestHeaders requestHeaders;
        if (headersBuilder != null) {
            requestHeaders = headersBuilder.build();
        } else {
            requestHeaders = null;
        }
        // No extras builder, or a null result from it, gives ImageUtils.mimeTypeSet.
        if (requestHeaders == null) {
            requestHeaders = ImageUtils.mimeTypeSet;
        } else {
            Bitmap.Config[] bitmapConfigs = ImageUtils.BITMAP_CONFIGS;
        }
        LinkedHashMap parameters = this.parameters;
        RequestParameters requestParameters;
        if (parameters != null) {
            // The mutable parameter map is turned into an immutable one before wrapping; no map
            // gives RequestParameters.EMPTY.
            requestParameters = new RequestParameters(ProfileScreens.toImmutableMap(parameters));
        } else {
            requestParameters = null;
        }
        if (requestParameters == null) {
            requestParameters = RequestParameters.EMPTY;
        }
        CardPaymentInfo memoryCachePolicy = this.memoryCachePolicy;
        if (memoryCachePolicy == null) {
            memoryCachePolicy = this.defaults.memoryCachePolicy;
        }
        CardPaymentInfo diskCachePolicy = this.diskCachePolicy;
        if (diskCachePolicy == null) {
            diskCachePolicy = this.defaults.diskCachePolicy;
        }
        RequestDefaults currentDefaults = this.defaults;
        // The network policy and the four dispatchers have no builder field and always come from
        // defaults.
        CardPaymentInfo networkCachePolicy = currentDefaults.networkCachePolicy;
        CoroutineDispatcher interceptorDispatcher = currentDefaults.interceptorDispatcher;
        CoroutineDispatcher fetcherDispatcher = currentDefaults.fetcherDispatcher;
        CoroutineDispatcher decoderDispatcher = currentDefaults.decoderDispatcher;
        CoroutineDispatcher transformationDispatcher = currentDefaults.transformationDispatcher;
        Lifecycle lifecycle = this.lifecycle;
        Context context = this.context;
        if (lifecycle == null) {
            // Unwrap the context until a lifecycle owner is found, else use the global lifecycle.
            Context baseContext = context;
            // E.g. an activity inside one ContextWrapper is found on the second pass. A wrapper
            // chain that ends in a context that is neither owner nor wrapper ends at
            // GlobalLifecycle.INSTANCE, and so does an owner whose getLifecycle gives null.
            while (true) {
                if (baseContext instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner) baseContext).getLifecycle();
                } else {
                    if (baseContext instanceof ContextWrapper) {
                        baseContext = ((ContextWrapper) baseContext).getBaseContext();
                        continue;
                    }
                    lifecycle = null;
                }
                if (lifecycle == null) {
                    lifecycle = GlobalLifecycle.INSTANCE;
                }
                break;
            }
        }
        SizeResolver sizeResolver = this.sizeResolver;
        // Order: builder resolver, then defaultSizeResolver, then a new ContextSizeResolver on the
        // builder's context; the assignment inside the condition does the middle step.
        if (sizeResolver == null && (sizeResolver = this.defaultSizeResolver) == null) {
            sizeResolver = new ContextSizeResolver(context);
        }
        Scale scale = this.scale;
        if (scale == null && (scale = this.defaultScale) == null) {
            scale = Scale.FIT;
        }
        Headers headers = this.headers;
        if (headers != null) {
            // Only a null headers field gives HeaderMap.EMPTY, since the new HeaderMap is never
            // null.
            headerMap = new HeaderMap(ProfileScreens.toImmutableMap(headers.entries));
        }
        if (headerMap == null) {
            headerMap = HeaderMap.EMPTY;
        }
        // RequestOptions takes the builder's own fields, not the resolved values, so it keeps null
        // for anything left unset. The copying constructor reads these back, so a rebuilt request
        // still falls back to defaults instead of freezing them.
        RequestOptions requestOptions = new RequestOptions(this.sizeResolver, this.scale, this.precision, this.memoryCachePolicy, this.diskCachePolicy);
        // The true and false after allowHardware are fixed for every request built here.
        return new ImageRequest(context, requestData, target, config, resolvedPrecision, this.transformations, memoryCache, requestHeaders, requestParameters, this.allowHardware, true, false, this.allowRgb565, memoryCachePolicy, diskCachePolicy, networkCachePolicy, interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, lifecycle, sizeResolver, scale, headerMap, requestOptions, this.defaults);
    }

    public RequestBuilder(ImageRequest imageRequest, Context context) {
        this.context = context;
        this.defaults = imageRequest.defaults;
        this.data = imageRequest.data;
        this.target = imageRequest.target;
        RequestOptions requestOptions = imageRequest.options;
        // Precision, cache policies, size resolver and scale come from options, that is, what the
        // source builder set, possibly null, not the resolved values.
        this.precision = requestOptions.precision;
        this.transformations = imageRequest.transformations;
        // Headers come back as headers.newBuilder() and parameters as a mutable map of the
        // entries, so build wraps them again.
        this.extras = imageRequest.headers.newBuilder();
        this.parameters = MapUtils.toMutableMap(imageRequest.parameters.entries);
        this.allowHardware = imageRequest.allowHardware;
        this.allowRgb565 = imageRequest.allowRgb565;
        this.memoryCachePolicy = requestOptions.memoryCachePolicy;
        this.diskCachePolicy = requestOptions.diskCachePolicy;
        final HeaderMap headerMap = imageRequest.headerMap;
        this.headers = new Headers(headerMap);
        this.sizeResolver = requestOptions.sizeResolver;
        this.scale = requestOptions.scale;
        // Reference comparison: the lifecycle and the resolved size resolver and scale came from
        // the old context. For any other context they are cleared, and build derives them again
        // from the new one.
        if (imageRequest.context == context) {
            this.lifecycle = imageRequest.lifecycle;
            this.defaultSizeResolver = imageRequest.sizeResolver;
            this.defaultScale = imageRequest.scale;
        } else {
            this.lifecycle = null;
            this.defaultSizeResolver = null;
            this.defaultScale = null;
        }
    }
}
