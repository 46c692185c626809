package app.cachekey

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.request.RequestOptions

/**
 * Builds cache keys for [Uri] data.
 */
class CacheKeyFactory : CacheKeyProvider {
    override fun key(data: Any, options: RequestOptions): String {
        // Data other than a Uri throws ClassCastException.
        val uri = data as Uri
        // Only android.resource URIs get the suffix: with night mode on the key ends in -32, with
        // it off in -16.
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val url = uri.toString()
            val configuration = options.context.resources.configuration
            // Resource keys carry the night-mode bits of the current configuration.
            val nightMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$url-$nightMode"
        } else {
            uri.toString()
        }
    }
}
