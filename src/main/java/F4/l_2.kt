// Bridge: Compose's ContentCaptureSessionCompat over a platform session and its view (ContentCallback kind 5).
package F4

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat

fun l_2(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
