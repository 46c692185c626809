// Bridge: a view's platform content capture session (a; API 29), as ContentCallback kind 5 reads it.
package E4

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi

object b_2 {
    @RequiresApi(29) @JvmStatic fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}
