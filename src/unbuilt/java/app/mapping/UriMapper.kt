/*
 * Converts an input value into another data form chosen by tag: bytes become a ByteBuffer, a
 * file-style Uri becomes a File, and a WebUrl becomes its url. A resource id or a name-based
 * android.resource Uri becomes an id-based android.resource Uri, and any other tag parses data as
 * a Uri string. A null result means the input does not apply, and each cast throws when data has
 * the wrong type.
 */
package app.mapping

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import app.image2.ImageUtils
import app.net.WebUrl
import app.request.ComposeLambdaAction
import java.io.File
import java.nio.ByteBuffer

class UriMapper(
    private val tag: Int,
) {
  fun map(data: Any, options: ComposeLambdaAction): Any? {
    return when (tag) {
      0 -> ByteBuffer.wrap(data as ByteArray)
      1 -> {
        val uri = data as Uri
        when {
          ImageUtils.isAndroidAssetUri(uri) -> null
          uri.scheme != null && uri.scheme != "file" -> null
          uri.path?.startsWith('/') == true && uri.pathSegments.firstOrNull() != null -> {
            if (uri.scheme == "file") uri.path?.let(::File) else File(uri.toString())
          }
          else -> null
        }
      }
      2 -> (data as WebUrl).url
      3 -> {
        val resId = (data as Number).toInt()
        val context = options.context
        try {
          context.resources.getResourceEntryName(resId) ?: return null
        } catch (t: Resources.NotFoundException) {
          return null
        }
        Uri.parse("android.resource://${context.packageName}/$resId")
      }
      4 -> {
        val uriString = data as Uri
        if (uriString.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
          uriString.authority?.isBlank() == false &&
          uriString.pathSegments.size == 2) {

          val packageName = uriString.authority ?: ""
          val packageResources =
            options.context.packageManager.getResourcesForApplication(packageName)
          val type = uriString.pathSegments[0]
          val name = uriString.pathSegments[1]
          val resId = packageResources.getIdentifier(name, type, packageName)
          check(resId != 0) { "Invalid android.resource URI: $uriString" }
          Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$resId")
        } else {
          null
        }
      }
      else -> Uri.parse(data as String)
    }
  }
}
