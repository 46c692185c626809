// Bridge: the content-capture shim Compose's view calls on API 30+ (ViewCompat.setImportantForContentCapture: the view
// is important for content capture), under the merged name L1.b_2.k.
package L1

import android.view.View
import androidx.core.view.ViewCompat

object b_2 {
    @JvmStatic
    fun k(view: View) = ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}
