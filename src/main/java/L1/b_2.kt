// Bridge: Compose's ViewCompatShims.setImportantForContentCapture with IMPORTANT_FOR_CONTENT_CAPTURE_YES (k), as
// ContentCallback kind 5 (AndroidComposeView's content capture session lookup) calls it.
package L1

import android.view.View
import androidx.compose.ui.platform.coreshims.ViewCompatShims

object b_2 {
    @JvmStatic fun k(view: View) = ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}
