// Bridge: the members of compose ui-text's font resolution classes the route table's kinds 11/12 read, under their
// letters; private ones by java reflection, internal ones through file Suppress.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.shiva.navigation

import app.work.privateFieldValue

import androidx.collection.LruCache
import androidx.collection.MutableScatterMap
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.synthesizeTypeface as libSynthesizeTypeface
import kotlinx.coroutines.CoroutineScope
import shared.Helpers

// FontFamilyResolverImpl: a platformFontLoader, d the font list adapter, e the platform adapter, f createDefaultTypeface.
internal val FontFamilyResolverImpl.a: PlatformFontLoader get() = platformFontLoader
internal val FontFamilyResolverImpl.d: FontListFontFamilyTypefaceAdapter
    get() = privateFieldValue(FontFamilyResolverImpl::class.java, "fontListFontFamilyTypefaceAdapter")
internal val FontFamilyResolverImpl.e: PlatformFontFamilyTypefaceAdapter
    get() = privateFieldValue(FontFamilyResolverImpl::class.java, "platformFamilyTypefaceAdapter")
internal val FontFamilyResolverImpl.f: (TypefaceRequest) -> Any
    get() = privateFieldValue(FontFamilyResolverImpl::class.java, "createDefaultTypeface")

// TypefaceRequest: a family, b weight, c style, d synthesis.
internal val TypefaceRequest.a: FontFamily? get() = fontFamily
internal val TypefaceRequest.b: FontWeight get() = fontWeight
internal val TypefaceRequest.c: Int get() = fontStyle.value
internal val TypefaceRequest.d: FontSynthesis get() = fontSynthesis

internal val FontListFontFamily.b: List<Font> get() = fonts
internal val Font.b: FontWeight get() = weight
internal val Font.c: Int get() = style.value
internal val FontWeight.a_5: Int get() = weight

// The font list adapter: a its async typeface cache, b its load scope.
internal val FontListFontFamilyTypefaceAdapter.a: AsyncTypefaceCache
    get() = privateFieldValue(FontListFontFamilyTypefaceAdapter::class.java, "asyncTypefaceCache")
internal val FontListFontFamilyTypefaceAdapter.b: CoroutineScope
    get() = privateFieldValue(FontListFontFamilyTypefaceAdapter::class.java, "asyncLoadScope")

// The async typeface cache: b its result cache, c its permanent cache, d its lock.
internal val AsyncTypefaceCache.b: Any get() = privateFieldValue(AsyncTypefaceCache::class.java, "resultCache")
internal val AsyncTypefaceCache.c: Any get() = privateFieldValue(AsyncTypefaceCache::class.java, "permanentCache")
internal val AsyncTypefaceCache.d: Any get() = privateFieldValue(AsyncTypefaceCache::class.java, "cacheLock")
internal val AsyncTypefaceCache.AsyncTypefaceResult.a: Any? get() = this.result

internal fun MutableScatterMap<Any, Any>.g(key: Any): Any? = get(key)

internal fun PlatformFontLoader.c(font: Font): Any? = loadBlocking(font)

/** The async typeface cache's put (kept until evicted). */
internal fun c5.l_2.G(cache: AsyncTypefaceCache, font: Font, loader: PlatformFontLoader, result: Any?) = cache.put(font, loader, result)

internal fun Helpers.synthesizeTypeface(synthesis: FontSynthesis, typeface: Any, font: Font, weight: FontWeight, style: Int): Any =
    synthesis.libSynthesizeTypeface(typeface, font, weight, FontStyle(style))

internal val PlatformFontFamilyTypefaceAdapter.b: Any get() = privateFieldValue(PlatformFontFamilyTypefaceAdapter::class.java, "platformTypefaceResolver")

// The typeface request cache: b its lock, c its result cache.
internal val TypefaceRequestCache.b: Any get() = lock
internal val TypefaceRequestCache.c: LruCache<Any, Any> get() = privateFieldValue(TypefaceRequestCache::class.java, "resultCache")

internal fun TypefaceResult.a(): Boolean = cacheable
