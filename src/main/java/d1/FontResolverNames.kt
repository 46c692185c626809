// Bridges: compose ui-text's font resolution classes under the letters the route table's kinds 11/12 (the font family
// resolver's resolve and the typeface request cache's store step) name them by. Most are internal to ui-text (callers
// get file Suppress); their members are in app/shiva/navigation/FontMembers.kt. u_2 is the app's platform typeface
// source (helper.AppHelper implements it).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package d1

import android.graphics.Typeface
import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult

internal typealias j_2 = androidx.compose.ui.text.font.FontFamilyResolverImpl
internal typealias y_2 = TypefaceRequest
internal typealias f_2 = androidx.compose.ui.text.font.DefaultFontFamily
internal typealias d_2 = AsyncTypefaceCache.AsyncTypefaceResult
internal typealias A_2 = TypefaceResult.Immutable
internal typealias z_2 = TypefaceResult.Async
internal typealias B_2 = TypefaceResult

/** The async typeface cache's key of a font (no loader key). */
internal fun e_2(font: Font) = AsyncTypefaceCache.Key(font, null)

/** An async font list loader, as kind 11 builds it. */
internal fun c_2(
    fontList: List<*>?,
    initialType: Any?,
    request: TypefaceRequest,
    cache: AsyncTypefaceCache,
    onCompletion: (Any?) -> Any?,
    loader: PlatformFontLoader,
) = AsyncFontListLoader(fontList as List<Font>, initialType as Any, request, cache, { onCompletion(it) }, loader)

/** A source of platform typefaces for a style and weight. */
interface u_2 {
    fun n(requestedStyle: Int, requestedWeight: FontWeight): Typeface?
}
