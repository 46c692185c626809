package app.image2

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import coil.size.Dimension as UiHelpers
import coil.size.Dimension.Pixels
import coil.size.Scale
import java.io.Closeable
import pc.m_2

object ImageUtils {

    /** Returns true if [uri] is a file URI pointing at android_asset. */
    fun isAndroidAssetUri(uri: Uri): Boolean {
        val scheme: String? = uri.getScheme()
        if (scheme != "file") return false
        return (Tb.m_2.P0(uri.getPathSegments()) as String?) == "android_asset"
    }

    /** Returns the pixel value of [dimension], or Int.MIN_VALUE / Int.MAX_VALUE depending on [scale]. */
    fun resolveSize(
        dimension: UiHelpers,
        scale: Scale
    ): Int {
        if (dimension is Pixels) return dimension.px
        return when (scale.ordinal) {
            0 -> Integer.MIN_VALUE
            1 -> Integer.MAX_VALUE
            else -> throw B7.s_2()
        }
    }

    // Looks up the MIME type from the extension of [url], ignoring its fragment and query.
    fun getMimeType(
        webkitMimeTypeMap: MimeTypeMap,
        url: String?
    ): String? {
        if (url == null || m_2.n0(url)) return null
        // The fragment is cut before the query, so "img.png?v=2#top" leaves "img.png".
        val withoutQuery = m_2.E0(m_2.E0(url, '#'), '?')
        // The lookup text is the part after the last '/' and then after the last '.'; with no dot
        // it is an empty string.
        return webkitMimeTypeMap.getMimeTypeFromExtension(m_2.C0('.', m_2.C0('/', withoutQuery, withoutQuery), ""))
    }

    val mimeTypeSet = Wc.s_2(ArrayList<String>(20).toTypedArray())

    /**
     * RGBA_F16 exists only from API 26 (O), so older devices get ARGB_8888 alone.
     */
    val BITMAP_CONFIGS: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }
    /**
     * The HARDWARE config needs API 26; below that ARGB_8888 is the default.
     */
    val DEFAULT_CONFIG: Bitmap.Config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Bitmap.Config.HARDWARE
    } else {
        Bitmap.Config.ARGB_8888
    }

    // Closes [closeable], rethrowing runtime exceptions and ignoring checked ones.
    fun closeQuietly(closeable: Closeable) = try {
        closeable.close()
    } catch (e: RuntimeException) {
        throw e
    } catch (e: Exception) {
    }
}
